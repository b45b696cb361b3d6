/*
 * Draws a text label over a background box, using one lambda class in two roles chosen by offset.
 * With offset 0 it takes an i0.c_2 and passes a copy with offset 1 to its b method. With any other
 * offset it draws. Drawing reads textLayout.c and places both the box and the text against the
 * left or right edge, depending on useRtl. The box is drawn before the text.
 */
package app.ui2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class LineCapLambda(
    private val textLayout: L0.F_2, private val useRtl: Boolean, private val text: L0.H_2,
    private val color: String,
    private val str: L0.J_2, private val offset: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (offset) {
            0 -> {
                val modifier = p1 as i0.c_2
                return modifier.b(LineCapLambda(
                    textLayout = textLayout,
                    useRtl = useRtl,
                    text = text,
                    color = color,
                    str = str,
                    offset = 1
                ))
            }

            else -> {
                val param = p1 as ContentDrawScope
                param.b()
                val topPadding = theme.Colors.labelBackground
                val textBoxSize = textLayout.c
                W5.G_2.Z0(textBoxSize)
                // textLayout.c packs two ints: the upper 32 bits and the lower 32 bits. Each is
                // padded by an a0 value, and the two float bit patterns are packed back into
                // shadeOffset with x in the upper half.
                val shadeX = param.a0(6) + (textBoxSize shr 32).toInt()
                val shadeY = param.a0(theme.Dimens.current().padding) + (textBoxSize and 0xFFFFFFFFL).toInt()
                val shadeOffset = (shadeX.toRawBits().toLong() shl 32) or
                        (shadeY.toRawBits().toLong() and 0xFFFFFFFFL)

                val rtl = useRtl
                val screenWidthPx = param.l
                val textWidth = textLayout.c
                // In right-to-left layouts the label is placed against the right edge
                val shadowOffsetApply = if (rtl) {
                    // For example, with d(...) at 1080, a text width of 200 and a0(5) at 15, x is
                    // 1080 - 200 - 15 = 865.
                    k0.f_2.d(screenWidthPx.c()) - (textWidth shr 32).toInt() - param.a0(5)
                } else {
                    param.a0(5)
                }

                val currentDensity = S5.a_2.i(shadowOffsetApply, 0F)

                val gradientXStart = param.a0(10)

                val gradientXStartdp = E3.b_2.b(gradientXStart, gradientXStart)
                // topPadding holds the label background color. This call comes before the text
                // call, so the text is painted over it.
                DrawScope.w0(param, topPadding, currentDensity, shadeOffset, gradientXStartdp, null, 112)

                // This uses the same edge rule as the box, against the same text width, but with
                // a0(8) in place of a0(5).
                val cycleBasedXPadding = if (rtl) {
                    k0.f_2.d(screenWidthPx.c()) - (textWidth shr 32).toInt() - param.a0(8)
                } else {
                    param.a0(8)
                }

                val fourthDensity = S5.a_2.i(cycleBasedXPadding, 0F)

                S5.a_2.y(param, text, color, fourthDensity, str, 0, 496)
                return Unit
            }
        }
    }
}
