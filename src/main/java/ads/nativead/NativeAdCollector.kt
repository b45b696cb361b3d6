/*
 * Suspends for as long as it is collected, pushing each non-null ad seen in state into adView. A
 * null value is skipped, so the previous ad stays attached.
 */
package ads.nativead

import S.Y_2
import androidx.compose.runtime.snapshotFlow
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdCollector(val state: Y_2<NativeAd?>, val adView: NativeAdView) {
    suspend fun collect() {
        snapshotFlow { state.value }.collect { ad ->
            ad?.let { adView.setNativeAd(it) }
        }
    }
}
