/*
 * Shows a native ad in Compose by hosting an Android NativeAdView and filling it with child views.
 * NativeAdContainer keeps the latest ad in state along with a generated view id. It builds the
 * view once through NativeAdFactory and updates it through NativeAdContentSetter whenever that
 * state changes. NativeAdComposable2 lays out five child views in a column, each bound to one part
 * of the ad view by a NativeAdBinder, and starts a NativeAdCollector for the ad view.
 */
package ads.nativead

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import app.callbacks.NativeAdFactory
import app.theme.ThemeColors
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * One native ad slot: the ad view that the SDK binds ([NativeAdFactory] builds it around a
 * ComposeView under the slot's id), whose content [NativeAdContentSetter] sets for [ad]. While the
 * ad loads, [ad] is null and the same layout shows with empty texts. [flags] is the slot's layout
 * variant and [seed] the slot's load time limit, which the layout does not use.
 */
@Composable
fun NativeAdContainer(ad: NativeAd?, flags: Int, seed: Long, content: PaddingValues) {
    val adState = remember { mutableStateOf(ad) }
    // Written after every successful composition, so the remembered state that the update lambda
    // reads follows the latest ad without the view being rebuilt.
    SideEffect { adState.value = ad }
    // Generated once and kept across recompositions, so the ad view and its content refer to the
    // same id.
    val slotId = remember { mutableIntStateOf(View.generateViewId()) }
    AndroidView(
        factory = { context -> NativeAdFactory(2, slotId).invoke(context) as NativeAdView },
        modifier = Modifier.fillMaxWidth().padding(content),
        update = { adView -> NativeAdContentSetter(slotId, adState, flags).invoke(adView) },
    )
}

/**
 * The content of a native ad view: icon, headline, body, media and call to action, each a view
 * that [NativeAdBinder] registers with [adView]; the ad is set on the view when it arrives
 * ([NativeAdCollector]).
 */
class NativeAdComposable2(
    val state: S.Y_2<NativeAd?>,
    val adView: NativeAdView,
    val variant: Int,
) {
    @Composable
    fun Content() {
        val ad = state.value
        // Both values are wrapped as updated state, so the binders see the current colors and
        // visibility without the child views being recreated.
        val colors = rememberUpdatedState(ThemeColors.current())
        val visible = rememberUpdatedState(ad != null)
        // Keyed on adView, so the collector starts once per ad view and is cancelled and restarted
        // if the view changes.
        LaunchedEffect(adView) { NativeAdCollector(state, adView).collect() }
        Column(Modifier.fillMaxWidth()) {
            // The binder index selects the part being bound. The column order (0, 1, 3, 4, 2) sets
            // the order on screen and does not follow the index.
            AndroidView(factory = { android.widget.ImageView(it) }, update = NativeAdBinder(adView, ad, colors, visible, 0))
            AndroidView(factory = { ComposeView(it) }, update = NativeAdBinder(adView, ad, colors, visible, 1))
            AndroidView(factory = { ComposeView(it) }, update = NativeAdBinder(adView, ad, colors, visible, 3))
            AndroidView(factory = { MediaView(it) }, update = NativeAdBinder(adView, ad, colors, visible, 4))
            AndroidView(factory = { ComposeView(it) }, update = NativeAdBinder(adView, ad, colors, visible, 2))
        }
    }
}
