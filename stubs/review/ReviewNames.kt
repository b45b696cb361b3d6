// Play In-App Review's classes under the names the decompiled callers use; they are the com.google.android.play.core.review stand-in's types.
package review

typealias ReviewInfo = com.google.android.play.core.review.ReviewInfo
typealias ReviewInfoData = com.google.android.play.core.review.ReviewInfo
typealias ReviewResultReceiver = com.google.android.play.core.review.ReviewResultReceiver
