// Play In-App Review's manager implementation under the name the decompiled callers use; it is the com.google.android.play.core.review stand-in's manager.
package support

typealias ReviewManager = com.google.android.play.core.review.ReviewManagerFactory.StandInReviewManager
