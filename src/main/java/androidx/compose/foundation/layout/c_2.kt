package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The size modifiers (SizeKt) with Dp passed as its Float value, the way the decompiled code calls them. */
object c_2 {
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun h(modifier: Modifier, minHeight: Float): Modifier = modifier.heightIn(min = Dp(minHeight))
    @JvmStatic fun r(modifier: Modifier, minWidth: Float, maxWidth: Float): Modifier =
        modifier.widthIn(Dp(minWidth), Dp(maxWidth))

    /** heightIn(min, max); bit 0 of defaults leaves min unspecified, bit 1 max. */
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(max)
        )

    /** heightIn(min, max) as the Kotlin callers that hold the greatest height as a Dp call it. */
    fun g(modifier: Modifier, min: Float, max: Dp, defaults: Int): Modifier = g(modifier, min, max.value, defaults)

    /** Modifier.size(size) */
    @JvmStatic fun i(size: Float): Modifier = Modifier.size(Dp(size))

    /** Modifier.size(size) as the Kotlin callers that hold Dp call it */
    fun i(size: Dp): Modifier = Modifier.size(size)

    /** Modifier.size(width, height) */
    @JvmStatic fun j(width: Float, height: Float): Modifier = Modifier.size(Dp(width), Dp(height))

    /** Modifier.size(width, height) as the Kotlin callers that hold Dp call it */
    fun j(width: Dp, height: Dp): Modifier = Modifier.size(width, height)

    /** The size modifiers above as the Kotlin callers that hold Dp call them */
    fun e(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    fun n(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    fun q(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    fun r(modifier: Modifier, minWidth: Dp, maxWidth: Dp): Modifier = modifier.widthIn(minWidth, maxWidth)
    fun h(modifier: Modifier, minHeight: Dp): Modifier = modifier.heightIn(min = minHeight)
    /** Modifier.wrapContentHeight() */
    @JvmStatic fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    /** Modifier.width(width) */
    @JvmStatic fun l(width: Float): Modifier = Modifier.width(Dp(width))
}
