/*
 * Binds one part of a native ad into a NativeAdView. When invoked with a host view, it casts that
 * view according to kind, registers it as the matching asset view and fills it. Kinds 0 to 3 cover
 * the icon, headline, call to action and body. Any other kind binds media, including the default 4
 * set by the secondary constructor. Text parts are drawn through NativeAdComposable.
 */
package ads.nativead

import S.g0_2
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import theme.AppColors

class NativeAdBinder(
    val adView: NativeAdView,
    val ad: NativeAd?,
    val colors: g0_2<AppColors>,
    val visible: g0_2<Boolean>,
    val kind: Int
): (Any?) -> Unit {
    /**
     * This constructor takes ad before adView and fixes kind at 4, which goes to the media branch.
     */
    constructor(
        ad: NativeAd?,
        adView: NativeAdView,
        colors: g0_2<AppColors>,
        visible: g0_2<Boolean>
    ) : this(adView, ad, colors, visible, 4)

    override fun invoke(p1: Any?) {
        // Both states are read on every call, whatever the kind.
        colors.value
        visible.value
        // A null ad unregisters the asset view by setting it to null, and the view is still
        // cleared: null drawable, null media or empty text.
        when (kind) {
            0 -> {
                val imageView = p1 as ImageView
                adView.iconView = ad?.let { imageView }
                imageView.setImageDrawable(ad?.icon?.drawable)
            }
            1 -> {
                val composeView = p1 as ComposeView
                adView.headlineView = ad?.let { composeView }
                // Binder kinds map to composable sections in reverse: kind 1 gives section 2
                // (headline), kind 2 gives section 1 (call to action), and kind 3 gives section 0
                // (body).
                val content = NativeAdComposable(ad, 2)
                composeView.setContent { content.Content() }
            }
            2 -> {
                val composeView = p1 as ComposeView
                adView.callToActionView = ad?.let { composeView }
                val content = NativeAdComposable(ad, 1)
                composeView.setContent { content.Content() }
            }
            3 -> {
                val composeView = p1 as ComposeView
                adView.bodyView = ad?.let { composeView }
                val content = NativeAdComposable(ad, 0)
                composeView.setContent { content.Content() }
            }
            else -> {
                val mediaView = p1 as MediaView
                mediaView.setMediaContent(ad?.mediaContent)
                adView.mediaView = ad?.let { mediaView }
            }
        }
    }
}
