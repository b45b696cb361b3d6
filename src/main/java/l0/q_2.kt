package l0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The graphics shape constants: a is RectangleShape. */
object q_2 {
    @JvmField val a: Shape = RectangleShape
}
