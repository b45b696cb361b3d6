package app.ads.sdk

/** The ad SDK's holder of the current activity, under the name the review flow uses. */
typealias ActivityTracker = AdSdkProvider
