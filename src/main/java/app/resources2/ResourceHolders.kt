// Written by tools/gen_holders.py.
package app.resources2

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object AppModules {
    /**
     * Mixes two forms: Lazy entries resolve once on first .value, while imageName, videoName and
     * primaryButtonLabel() look up again on every read.
     */
    val confirmText: Lazy<StringResource> = lazy { SharedRes.string("confirm") }
    val feedbackResource: Lazy<StringResource> = lazy { SharedRes.string("feedback") }
    /**
     * The first, second and third toast messages use three different reward keys.
     */
    val firstToastMessage: Lazy<StringResource> = lazy { SharedRes.string("reward_collected") }
    val secondToastMessage: Lazy<StringResource> = lazy { SharedRes.string("reward_canceled") }
    val thirdToastMessage: Lazy<StringResource> = lazy { SharedRes.string("reward_unavailable") }
    /**
     * flowCollectText, valueCollectText, unitCollectText and toastMessage all resolve notice, each
     * through its own Lazy.
     */
    val flowCollectText: Lazy<StringResource> = lazy { SharedRes.string("notice") }
    val valueCollectText: Lazy<StringResource> = lazy { SharedRes.string("notice") }
    val unitCollectText: Lazy<StringResource> = lazy { SharedRes.string("notice") }
    /**
     * imageName and imageTitle reach one key two ways, a getter and a Lazy; videoName and
     * videoTitle do the same.
     */
    val imageName: StringResource get() = SharedRes.string("local_image")
    val imageTitle: Lazy<StringResource> = lazy { SharedRes.string("local_image") }
    val videoName: StringResource get() = SharedRes.string("local_video")
    val videoTitle: Lazy<StringResource> = lazy { SharedRes.string("local_video") }
    /**
     * Monthly and yearly each have a label and a plan title on one shared key.
     */
    val monthlyLabel: Lazy<StringResource> = lazy { SharedRes.string("monthly") }
    val monthlyPlanTitle: Lazy<StringResource> = lazy { SharedRes.string("monthly") }
    val yearlyLabel: Lazy<StringResource> = lazy { SharedRes.string("yearly") }
    val yearlyPlanTitle: Lazy<StringResource> = lazy { SharedRes.string("yearly") }
    val offerPriceText: Lazy<StringResource> = lazy { SharedRes.string("free_trial_offers") }
    val offerTitle: Lazy<StringResource> = lazy { SharedRes.string("free_trial") }
    @JvmStatic fun primaryButtonLabel(): StringResource = SharedRes.string("upgrade")
    val primaryButtonText: Lazy<StringResource> = lazy { SharedRes.string("ok") }
    val ratingTitle: Lazy<StringResource> = lazy { SharedRes.string("rate_this_app_confirm") }
    val resourceGateway: Lazy<StringResource> = lazy { SharedRes.string("exit_app_confirm") }
    /**
     * Resolves canceled, the same key as PlaylistEditorResources.dismissed.
     */
    val secondaryToastMessage: Lazy<StringResource> = lazy { SharedRes.string("canceled") }
    val shareTitle: Lazy<StringResource> = lazy { SharedRes.string("share_with") }
    val songsLabel: Lazy<StringResource> = lazy { SharedRes.string("all_audio") }
    val toastMessage: Lazy<StringResource> = lazy { SharedRes.string("notice") }
}

/** The app's resources under the names that its callers read them by. */
object ExtraStrings {
    val primaryButtonLabel: Lazy<StringResource> = lazy { SharedRes.string("upgrade") }
}
