package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The padding, offset and intrinsic-height modifiers (a_2) as the decompiled filter screens call
 * them: Dp where the caller passes a theme size, Float where it passes a literal; the last Int is
 * the defaults mask.
 */
object LayoutModifiers {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        a_2.q(modifier, start, top.value, end.value, bottom.value, defaults)
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier = a_2.k(modifier, x, y, defaults)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Dp): Modifier = a_2.m(modifier, all.value)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Float, defaults: Int): Modifier =
        a_2.o(modifier, horizontal.value, vertical, defaults)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        a_2.o(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingValues(start: Float, top: Dp, end: Float, bottom: Float, defaults: Int): PaddingValues =
        a_2.d(start, top.value, end, bottom, defaults)
    @JvmStatic fun paddingValues(start: Dp, top: Float, end: Dp, bottom: Dp, defaults: Int): PaddingValues =
        a_2.d(start.value, top, end.value, bottom.value, defaults)
    @JvmStatic fun intrinsicHeight(modifier: Modifier, intrinsicSize: Int): Modifier = a_2.h(modifier, intrinsicSize)
}
