/*
 * Provides short-named extension functions and properties that forward to Compose members. They
 * cover lazy-list item builders, graphics-layer setters and getters, density, easing, text-style
 * copying, and Animatable's snapTo and animateTo. The two Animatable helpers bridge suspending
 * calls into code that drives continuations by hand. Each wraps the call in a suspend lambda and
 * starts it with the given continuation, returning either the result or the suspended marker.
 */
package app.ads.listeners

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import L0.copyStyle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// LazyListScope's and GraphicsLayerScope's members under the letters that the decompiled lambdas
// of this package (MultiLambda, AudioUiLambda, AudioFilterLambda, FilterActionLambda) call, and the
// text style, density, easing and Animatable calls of FilterEditorContent, FilterActionLambda and
// FilterAnimationCoroutine.

/** LazyListScope.item(key, contentType, content) */
internal fun LazyListScope.n(key: Any?, contentType: Any?, content: Any) = B.i_2.n(this, key, contentType, content)

/** LazyListScope.items(count, key, contentType, itemContent) */
internal fun LazyListScope.p(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    B.i_2.p(this, count, key, contentType, itemContent)

/** GraphicsLayerScope.scaleX = value */
internal fun GraphicsLayerScope.j(value: Float) {
    // Each setter assigns one layer property as given, with no clamping; 1f leaves the scale
    // unchanged and 0.5f halves it.
    scaleX = value
}

/** GraphicsLayerScope.scaleY = value */
internal fun GraphicsLayerScope.k(value: Float) {
    // Same as scaleX but vertical, so j(2f) with k(1f) doubles the width only.
    scaleY = value
}

/** GraphicsLayerScope.alpha = value */
internal fun GraphicsLayerScope.b(value: Float) {
    // The value is written unchanged; 0f makes the layer invisible and 1f draws it fully opaque.
    alpha = value
}

/** GraphicsLayerScope.translationY = value */
internal fun GraphicsLayerScope.u(value: Float) {
    // translationY is in pixels, so a dp offset must first be multiplied by D.a(); for example, 8
    // dp at density 2.75 gives 22 px.
    translationY = value
}

/** GraphicsLayerScope.size */
internal val GraphicsLayerScope.C: Size get() = size

/** The GraphicsLayerScope as its Density. */
internal val GraphicsLayerScope.D: Density get() = this

/** Density.density */
internal fun Density.a(): Float = density

/** Easing.transform(fraction) */
internal fun Easing.a(fraction: Float): Float = transform(fraction)

/** TextStyle.copy(color, fontSize, fontWeight, textAlign) as the decompiled caller writes it (L0's copyStyle). */
internal fun TextStyle.Companion.a(
    style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, fontFeatureSettings: String?, textAlign: Int, lineHeight: Long, a: Any?, b: Any?, defaults: Int,
): TextStyle = copyStyle(
    style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, fontFeatureSettings, textAlign, lineHeight,
    a, b, defaults,
)

/**
 * Animatable.snapTo(target) called from a coroutine's state machine with its continuation: the
 * result, or COROUTINE_SUSPENDED when it suspends (the continuation is resumed when it is done).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Animatable<T, *>.e(continuation: Continuation<*>, target: T): Any? =
    (suspend { snapTo(target) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * Animatable.animateTo(target, spec) with the initial velocity and end block left to their defaults
 * (the defaults mask), called from a coroutine's state machine the same way as [e].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun <T> Animatable<T, *>.c(target: T, spec: AnimationSpec<T>, block: Any?, continuation: Continuation<*>, defaults: Int): Any? =
    (suspend { animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
