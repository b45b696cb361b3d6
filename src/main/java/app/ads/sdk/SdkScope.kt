package app.ads.sdk

// The app-wide ad SDK holder under the name AppScreens extends.
typealias SdkScope = AdSdkProvider
