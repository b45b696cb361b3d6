/*
 * Draws a tutorial-style overlay in two modes of the same lambda. Kind 0 runs in a cache-drawing
 * scope and registers a kind 1 copy as the per-frame draw. Kind 1 draws the content and covers it
 * with a full-size scrim. It then clears a rounded hole over the highlighted target and places a
 * label centered on the canvas below the target, or above it when there is no room. Finally it
 * strokes a curved arrow from beside the label to the side of the target.
 */
package app.ui2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import scaling.ScreenScale
import theme.AppColors
import theme.AppRadii
import theme.AppSpacing

// Kind 0 sets up the cached drawing, kind 1 draws the overlay over the content.
internal class TextOverlayDrawer(
    private val scrimColor: Long,
    private val entry: Map.Entry<*, *>,
    private val layoutResult: TextLayoutResult,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The scope must be a CacheDrawScope for kind 0 and a ContentDrawScope for any other kind, or
     * the cast throws.
     */
    override fun invoke(scope: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawing = scope as CacheDrawScope
                // The copy shares every constructor value, so both modes draw from the same entry,
                // layout and style.
                val overlay = TextOverlayDrawer(
                        scrimColor, entry, layoutResult, textMeasurer, textStyle, 1
                    )
                drawing.onDrawWithContent { overlay(this) }
            }
            else -> {
                val drawing = scope as ContentDrawScope
                drawing.drawContent()
                val drawScope = drawing
                val drawSize = drawScope.size
                // The packed Long is reinterpreted as a ULong for Color's raw-value constructor.
                drawing.drawRect(Color(scrimColor.toULong()), size = drawSize)
                val highlightColor = AppColors.highlightColor
                // Only the entry's value is used, and it must be a HighlightTarget.
                val target = entry.value as HighlightTarget
                // textX holds the target's top-left offset and textY its size, which position and
                // size the cleared rectangle.
                val textX = target.topLeft
                val textY = target.size
                // The corner radius is scaled by ScreenScale.factor and used for both the x and y
                // radii.
                val padding = AppRadii.current().highlightCorner * ScreenScale.factor
                // The blend mode clears the target's place in the scrim (the overlay's layer is
                // composited offscreen), so the target shows through.
                drawing.drawRoundRect(
                    highlightColor, textX, textY, CornerRadius(padding, padding), blendMode = BlendMode.Clear
                )
                // True when the target's right edge lies at or left of the canvas center. The
                // arrow then ends on the target's right side.
                val leftOfCenter = target.bounds.right <= drawScope.center.x
                // The text's height is added to the target's bottom.
                val textBottom = target.bounds.bottom + layoutResult.size.height
                // Example: target bottom 500 plus text height 40 plus labelSpacing 16 × factor 2
                // gives 572. On a canvas 560 high, the label goes above.
                val labelBottom = AppSpacing.current().labelSpacing * ScreenScale.factor + textBottom
                val canvasHeight = drawScope.size.height
                val textSize = layoutResult.size
                val labelY: Float
                val below: Boolean
                // The label goes above the target when it would not fit below it.
                if (labelBottom >= canvasHeight) {
                    // Continuing the example with a target top of 420: 420 − 32 − 40 gives a label
                    // y of 348.
                    labelY = target.topLeft.y -
                        AppSpacing.current().labelSpacing * ScreenScale.factor -
                        textSize.height
                    below = false
                } else {
                    labelY = target.bounds.bottom + AppSpacing.current().labelSpacing * ScreenScale.factor
                    below = true
                }
                val label = target.label
                // The label is centered on the canvas, not on the target.
                val labelTopLeft = Offset(
                    drawScope.center.x - textSize.width / 2, labelY
                )
                drawing.drawText(textMeasurer, label, labelTopLeft, textStyle)
                val path = Path()
                // The arrow starts in the gap between label and target, arrowSpacing above the
                // label when it is below the target, or below the label's bottom edge otherwise.
                val arrowStartY =
                    if (below) labelY - AppSpacing.current().arrowSpacing * ScreenScale.factor
                    else labelY + textSize.height +
                        AppSpacing.current().arrowSpacing * ScreenScale.factor
                // The arrow ends arrowSpacing outside the target's right edge, or outside its left
                // edge when the target extends past the center.
                val arrowEndX =
                    if (leftOfCenter) AppSpacing.current().arrowSpacing * ScreenScale.factor + target.bounds.right
                    else target.bounds.left - AppSpacing.current().arrowSpacing * ScreenScale.factor
                path.moveTo(drawScope.center.x, arrowStartY)
                val centerX = drawScope.center.x
                // The control point sits on the target's edge nearest the label, at the canvas
                // center x. The curve ends at the target's vertical midpoint.
                val controlY = if (below) target.bounds.top else target.bounds.bottom
                val verticalSum = target.bounds.bottom + target.bounds.top
                path.quadraticTo(
                    centerX,
                    controlY,
                    arrowEndX,
                    verticalSum / 2
                )
                // The stroke is 2 units scaled by ScreenScale.factor, with round caps.
                drawing.drawPath(
                    path, AppColors.strokeColor, style = Stroke(
                        2 * ScreenScale.factor, cap = StrokeCap.Round
                    )
                )
                // Unit is returned to satisfy the lambda's Any? result type.
                Unit
            }
        }
    }
}
