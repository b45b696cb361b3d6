/*
 * When invoked with a NativeAdView, it finds the ComposeView whose id is held in slotId and sets
 * its content to a NativeAdComposable2 built from state, that ad view and variant.
 */
package ads.nativead

import androidx.compose.runtime.MutableIntState
import S.Y_2
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdContentSetter(
    val slotId: MutableIntState,
    val state: Y_2<NativeAd?>,
    val variant: Int
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val adView = p1 as NativeAdView
        // The id is read on each call, and !! throws if no such child exists.
        val composeView = adView.findViewById<ComposeView>(slotId.intValue)!!
        val content = NativeAdComposable2(state, adView, variant)
        composeView.setContent { content.Content() }
    }
}
