package q0

// Compose's Painter under the name the decompiled Kotlin uses (callers hold what painterResource
// and the art helpers return).
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
