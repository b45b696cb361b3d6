/*
 * Exposes Compose's RectangleShape to Java under two field names.
 */
package graphics

import androidx.compose.ui.graphics.Shape

/** RectangleShape */
object Shapes {
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RectangleShape: Shape = rectangle
}
