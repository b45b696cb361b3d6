/*
 * Acts as a callback whose behaviour is chosen by i: variants 0 and 1 store an Int argument into
 * the shared idState. Any other variant builds a NativeAdView from a Context, containing one
 * ComposeView. That view's id is read from idState when it is built, so an id stored earlier
 * through variant 0 or 1 is the id given to views built later.
 */
package app.callbacks

import androidx.compose.ui.platform.ComposeView
import S.MutableIntState
import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdFactory(
    @JvmField val i: Int,
    @JvmField val idState: MutableIntState
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (i) {
            0 -> {
                val value = p1 as Int
                idState.intValue = value
                return Unit
            }
            1 -> {
                val value = p1 as Int
                idState.intValue = value
                return Unit
            }
            else -> {
                val context = p1 as Context
                val adView = NativeAdView(context)
                adView.removeAllViews()
                val contentView: View = ComposeView(context)

                // The content view takes its id from the shared state
                contentView.id = idState.intValue

                adView.addView(contentView)
                return adView
            }
        }
    }
}
