package app.ui2

import scaling.ScreenScale
import theme.AppColors
import theme.AppRadii
import theme.AppSpacing

// Kind 0 sets up the cached drawing, kind 1 draws the overlay over the content.
internal class TextOverlayDrawer(
    private val scrimColor: Long,
    private val entry: Map.Entry<*, *>,
    private val layoutResult: L0.F_2,
    private val textMeasurer: L0.H_2,
    private val textStyle: L0.J_2,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 returns a copy of this drawer with kind 1, so the same captured values are reused by
     * the actual draw pass.
     */
    override fun invoke(scope: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawing = scope as i0.c_2
                drawing.b(
                    TextOverlayDrawer(
                        scrimColor, entry, layoutResult, textMeasurer, textStyle, 1
                    )
                )
            }
            else -> {
                val drawing = scope as C0.I_2
                // Draws the underlying content first so the scrim and highlight land on top.
                drawing.b()
                val drawScope = drawing.l
                val drawSize = drawScope.c()
                n0.d_2.D(drawing, scrimColor, 0L, drawSize, 122)
                val highlightColor = AppColors.highlightColor
                val target = entry.value as HighlightTarget
                val textX = target.topLeft
                val textY = target.size
                val padding = AppRadii.current().highlightCorner * ScreenScale.factor
                n0.d_2.w0(
                    drawing, highlightColor, textX, textY, E3.b_2.b(padding, padding), null, 112
                )
                // Compares the target's right edge with the canvas centre to pick the side the
                // arrow points at.
                val leftOfCenter = target.bounds.c <= k0.c_2.d(drawScope.m0())
                // The low 32 bits of the packed text size are the height, the high 32 bits the
                // width.
                val textBottom = target.bounds.d + (layoutResult.c and 0xffffffffL).toInt()
                val labelBottom = AppSpacing.current().labelSpacing * ScreenScale.factor + textBottom
                val canvasHeight = k0.f_2.b(drawScope.c())
                val textSize = layoutResult.c
                val labelY: Float
                val below: Boolean
                // The label goes above the target when it would not fit below it.
                if (labelBottom >= canvasHeight) {
                    labelY = k0.c_2.e(target.topLeft) -
                        AppSpacing.current().labelSpacing * ScreenScale.factor -
                        (textSize and 0xffffffffL).toInt()
                    below = false
                } else {
                    labelY = target.bounds.d + AppSpacing.current().labelSpacing * ScreenScale.factor
                    below = true
                }
                val label = target.label
                // Centres the label horizontally: centre x minus half the text width.
                val labelTopLeft = S5.a_2.i(
                    k0.c_2.d(drawScope.m0()) - (textSize shr 32).toInt() / 2, labelY
                )
                S5.a_2.y(drawing, textMeasurer, label, labelTopLeft, textStyle, 0, 496)
                val path = l0.q_2.h()
                // The arrow starts just off the label edge nearest the target: above the label
                // when below, below it when above.
                val arrowStartY =
                    if (below) labelY - AppSpacing.current().arrowSpacing * ScreenScale.factor
                    else labelY + (textSize and 0xffffffffL).toInt() +
                        AppSpacing.current().arrowSpacing * ScreenScale.factor
                // The arrow ends beside the target's right edge when the target is left of centre,
                // otherwise beside its left edge.
                val arrowEndX =
                    if (leftOfCenter) AppSpacing.current().arrowSpacing * ScreenScale.factor + target.bounds.c
                    else target.bounds.a - AppSpacing.current().arrowSpacing * ScreenScale.factor
                path.e(k0.c_2.d(drawScope.m0()), arrowStartY)
                val centerX = k0.c_2.d(drawScope.m0())
                // The curve bends toward the target's far vertical edge, and ends at its vertical
                // midpoint, (top + bottom) / 2.
                val controlY = if (below) target.bounds.b else target.bounds.d
                val verticalSum = target.bounds.d + target.bounds.b
                path.a.quadTo(
                    centerX,
                    controlY,
                    arrowEndX,
                    verticalSum / 2
                )
                // The stroke width scales with the screen, 2 units times the scale factor.
                n0.d_2.b0(
                    drawing, path, AppColors.strokeColor, 0f, n0.g_2(
                        2 * ScreenScale.factor, 0f, 1, 0, null, 26
                    ), 52
                )
                Unit
            }
        }
    }
}
