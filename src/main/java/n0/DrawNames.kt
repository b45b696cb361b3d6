// Compose UI's stroke style under the invented name that the decompiled draw code uses.
package n0
typealias g_2 = androidx.compose.ui.graphics.drawscope.Stroke
