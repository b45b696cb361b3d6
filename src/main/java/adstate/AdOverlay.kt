/*
 * Reports true while any of the app-open, interstitial or rewarded ad states says its ad is
 * showing. The value is read fresh on every access.
 */
package adstate

import app.ads.loader.AppOpenAdState
import app.ads.loader.InterstitialAdState
import app.ads.loader.RewardedAdState

/**
 * Whether a full-screen ad is showing over the app (the ad SDK's overlay state). Not
 * AdSdkProvider.overlayVisible: that is the loading overlay that a rewarded-ad launch
 * (ToggleEnableAction) raises before this check runs.
 */
object AdOverlay {
    val visible: Boolean get() = AppOpenAdState.isAdShowing || InterstitialAdState.isAdShowing || RewardedAdState.isAdShowing
}
