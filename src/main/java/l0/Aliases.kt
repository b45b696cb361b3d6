package l0

// Compose graphics types under the names the decompiled Kotlin uses.
typealias g_2 = androidx.compose.ui.graphics.ImageBitmap
typealias O_2 = androidx.compose.ui.graphics.GraphicsLayerScope
