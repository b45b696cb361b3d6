/*
 * Builds a cached-draw callback that draws the wrapped content and then paints a string over it
 * with XOR blending. Placement is worked out from layoutResult.size, while the string itself is
 * drawn through the textStyle measurer with paragraphStyle, so the two must describe the same text
 * for the centring to line up.
 */
package app.ui2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

class DrawTextLambda(
    private val visible: Boolean,
    private val mirrored: Boolean,
    private val layoutResult: TextLayoutResult,
    private val textStyle: TextMeasurer,
    private val text: String,
    private val paragraphStyle: TextStyle
) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult =
        cacheDrawScope.onDrawWithContent {
            // Content is drawn first because XOR blending mixes the text with the pixels already
            // present, so the text shows up inverted against whatever lies under it.
            drawContent()
            // This local is the text's pixel size and hides DrawScope.size, which is why the
            // drawing area is read as this.size below.
            val size = layoutResult.size
            drawText(
                textMeasurer = textStyle,
                text = text,
                // Either beside the content, vertically centred, or below it, horizontally centred
                topLeft =
                    if (visible) {
                        Offset(
                            x =
                                if (mirrored) {
                                    // Right-aligned with an 8dp inset, e.g. area width 300px, text
                                    // 100px, 8dp = 16px gives x = 184.
                                    this.size.width - size.width - 8.dp.toPx()
                                } else {
                                    8.dp.toPx()
                                },
                            y = center.y - (size.height / 2)
                        )
                    } else {
                        // The y value keeps the text inside the drawing area, 8dp up from its
                        // bottom edge.
                        Offset(
                            x = center.x - (size.width / 2),
                            y = this.size.height - size.height - 8.dp.toPx()
                        )
                    },
                style = paragraphStyle,
                blendMode = BlendMode.Xor
            )
        }
}
