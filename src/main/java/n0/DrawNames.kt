// Compose UI's drawing types under the invented names that the decompiled draw code uses:
// d_2 the draw scope, g_2 the stroke style.
package n0

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
typealias g_2 = androidx.compose.ui.graphics.drawscope.Stroke
