package androidx.compose.animation

import androidx.compose.ui.Modifier

/** Modifier.animateContentSize() under the name the decompiled code uses. */
object b_2 {
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
