/*
 * Applies a DrawStyle to text paint. The shared fill instance switches the paint to fill mode. A
 * StrokeStyle sets stroke mode, width, miter, join, cap and path effect.
 */
package textspan

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import graphics.StrokeEnums
import drawing.DrawStyle
import drawing.FillStyle
import drawing.StrokeStyle

class PaintStyleSpan(private val style: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is ignored, and a style that is neither the fill instance nor a StrokeStyle
        // leaves the paint unchanged.
        textPaint?.run {
            val style = this@PaintStyleSpan.style

            // The early return keeps a fill style from touching any stroke field.
            if (style == FillStyle.instance) {
                this.style = Paint.Style.FILL
                return
            }

            if (style is StrokeStyle) {
                this.style = Paint.Style.STROKE
                strokeWidth = style.width
                strokeMiter = style.miter
                // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code falls
                // back to miter.
                strokeJoin = when {
                    StrokeEnums.isJoin(style.join, 0) -> Paint.Join.MITER
                    StrokeEnums.isJoin(style.join, 1) -> Paint.Join.ROUND
                    StrokeEnums.isJoin(style.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                // Cap codes 0, 1 and 2 map to butt, round and square, and any other code falls
                // back to butt.
                strokeCap = when {
                    StrokeEnums.isCap(style.cap, 0) -> Paint.Cap.BUTT
                    StrokeEnums.isCap(style.cap, 1) -> Paint.Cap.ROUND
                    StrokeEnums.isCap(style.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A null path effect clears any effect the paint already had.
                pathEffect = style.pathEffect?.effect
            }
        }
    }
}
