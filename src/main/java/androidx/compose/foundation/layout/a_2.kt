package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The padding, offset, aspect-ratio and intrinsic-size modifiers with Dp passed as its Float value;
 * where the decompiled call passes a defaults mask, bit n set means parameter n takes its default.
 */
object a_2 {
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and (1 shl bit) != 0) Dp(0f) else Dp(value)

    /** padding(horizontal, vertical) */
    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(dp(horizontal, defaults, 0), dp(vertical, defaults, 1))

    /** padding(horizontal, vertical) and offset(x, y) with defaults, as the Kotlin callers that hold Dp call them */
    fun o(modifier: Modifier, horizontal: Dp, vertical: Float, defaults: Int): Modifier = o(modifier, horizontal.value, vertical, defaults)
    fun k(modifier: Modifier, x: Dp, y: Float, defaults: Int): Modifier = k(modifier, x.value, y, defaults)
    fun o(modifier: Modifier, horizontal: Float, vertical: Dp, defaults: Int): Modifier = o(modifier, horizontal, vertical.value, defaults)
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Dp, defaults: Int): Modifier = q(modifier, start, top, end, bottom.value, defaults)
    /** padding(horizontal, vertical) with horizontal left out (defaults 1) */
    @JvmStatic fun n(modifier: Modifier, vertical: Float, defaults: Int): Modifier = o(modifier, 0f, vertical, defaults)
    /** padding(all) */
    @JvmStatic fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    fun m(modifier: Modifier, all: Int): Modifier = m(modifier, all.toFloat())
    fun m(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic fun n(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    /** padding(start, top, end, bottom) */
    @JvmStatic fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end, bottom) with defaults */
    @JvmStatic fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(dp(start, defaults, 0), dp(top, defaults, 1), dp(end, defaults, 2), dp(bottom, defaults, 3))

    /** padding(paddingValues) */
    @JvmStatic fun l(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** PaddingValues(horizontal, vertical) with defaults */
    @JvmStatic fun b(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(dp(horizontal, defaults, 0), dp(vertical, defaults, 1))

    /** PaddingValues(horizontal, vertical) with defaults, as the Kotlin callers that hold Dp call it */
    fun b(horizontal: Float, vertical: Dp, defaults: Int): PaddingValues = b(horizontal, vertical.value, defaults)

    /** PaddingValues(start, top, end, bottom) with defaults */
    @JvmStatic fun d(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(dp(start, defaults, 0), dp(top, defaults, 1), dp(end, defaults, 2), dp(bottom, defaults, 3))

    /** offset(x, y) with defaults */
    @JvmStatic fun k(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(dp(x, defaults, 0), dp(y, defaults, 1))

    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    @JvmStatic fun e(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** imePadding(): room for the soft keyboard below a dialog's text fields */
    @JvmStatic fun r(modifier: Modifier): Modifier = modifier.imePadding()

    /** height(IntrinsicSize) with the enum passed as ordinal + 1 */
    @JvmStatic fun h(modifier: Modifier, intrinsicSize: Int): Modifier =
        modifier.height(IntrinsicSize.entries[intrinsicSize - 1])
}
