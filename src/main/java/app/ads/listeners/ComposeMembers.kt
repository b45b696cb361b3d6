package app.ads.listeners

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.GraphicsLayerScope

// LazyListScope's and GraphicsLayerScope's members under the letters that the decompiled lambdas
// of this package (MultiLambda, AudioUiLambda, AudioFilterLambda, FilterActionLambda) call.

/** LazyListScope.item(key, contentType, content) */
internal fun LazyListScope.n(key: Any?, contentType: Any?, content: Any) = B.i_2.n(this, key, contentType, content)

/** LazyListScope.items(count, key, contentType, itemContent) */
internal fun LazyListScope.p(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    B.i_2.p(this, count, key, contentType, itemContent)

/** GraphicsLayerScope.scaleX = value */
internal fun GraphicsLayerScope.j(value: Float) {
    scaleX = value
}

/** GraphicsLayerScope.scaleY = value */
internal fun GraphicsLayerScope.k(value: Float) {
    scaleY = value
}

/** GraphicsLayerScope.alpha = value */
internal fun GraphicsLayerScope.b(value: Float) {
    alpha = value
}
