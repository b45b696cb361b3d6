package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** Modifier.drawBehind(onDraw) under the name R8 gave it; the block receives the DrawScope. */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, onDraw: Function1<Any?, Any?>): Modifier = modifier.drawBehind { onDraw(this) }
}
