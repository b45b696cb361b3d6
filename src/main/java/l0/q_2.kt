package l0

import android.graphics.PorterDuff
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** The graphics shape constants and colour conversions: a is RectangleShape, I is toArgb, L is a blend mode's PorterDuff mode, G is the Android RectF of a Rect. */
object q_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun I(color: Color): Int = color.toArgb()

    @JvmStatic fun G(rect: Rect): RectF = RectF(rect.left, rect.top, rect.right, rect.bottom)

    /** The PorterDuff mode of a Compose blend mode (their first twelve share their order); SRC_OVER for the others. */
    @JvmStatic fun L(blendMode: Int): PorterDuff.Mode =
        if (blendMode in 0..11) PorterDuff.Mode.values()[blendMode] else PorterDuff.Mode.SRC_OVER
}
