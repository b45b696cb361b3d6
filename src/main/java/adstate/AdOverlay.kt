package adstate

import app.ads.sdk.AdSdkProvider

/** Whether a full-screen ad is showing over the app (the ad SDK's overlay state). */
object AdOverlay {
    val visible: Boolean get() = AdSdkProvider.get().overlayVisible.value
}
