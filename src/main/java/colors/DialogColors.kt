/*
 * Wraps another painter and draws it unchanged. The intrinsic size is the wrapped painter's, and
 * each draw paints it across this painter's whole current draw size, so it fills whatever area
 * this one is given.
 */
package colors

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's Painter under the name the decompiled Java restart lambda app.ui2.ButtonLambda2 types
 * it with: it is the painter that CommonHelpers.ConfirmDialogContent takes as `buttons` (Painter).
 * Java can't see a typealias, so this wraps one.
 */
class DialogColors(private val painter: Painter) : Painter() {
    override val intrinsicSize: Size get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
    }
}
