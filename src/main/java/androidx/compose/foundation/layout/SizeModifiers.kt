package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The size modifiers of c_2 under the readable names other decompiled files use. */
object SizeModifiers {
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = c_2.q(modifier, width)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = c_2.e(modifier, height)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = c_2.n(modifier, size)
    @JvmStatic fun sizeModifier(size: Float): Modifier = c_2.i(size)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = c_2.d(modifier, fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = c_2.b(modifier, fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = c_2.c(modifier, fraction)
}
