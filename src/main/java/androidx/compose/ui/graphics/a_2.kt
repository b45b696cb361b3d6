package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Modifier.graphicsLayer(block) under the name R8 gave it; the block receives the GraphicsLayerScope. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer { (block as Function1<Any?, Any?>)(this) }
}
