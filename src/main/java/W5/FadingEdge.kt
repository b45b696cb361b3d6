/*
 * Fades content at its edges by drawing it and then cutting it with a gradient mask, vertically or
 * horizontally. For a fraction of 0.1, the content is clear at 0, fully shown from 0.1 to 0.9 and
 * clear again at 1.
 */
package W5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

/** The content fades in over the top [fraction] of its height and out over the bottom one. */
fun fadingEdge(modifier: Modifier, fraction: Float): Modifier =
    fadeWith(modifier, Brush.verticalGradient(*stops(fraction)))

/** The content fades in over the left [fraction] of its width and out over the right one. */
fun horizontalFadingEdge(modifier: Modifier, fraction: Float): Modifier =
    fadeWith(modifier, Brush.horizontalGradient(*stops(fraction)))

/** Transparent at both ends, opaque from [fraction] to 1 - [fraction]. */
private fun stops(fraction: Float) =
    arrayOf(0f to Color.Transparent, fraction to Color.Black, 1f - fraction to Color.Black, 1f to Color.Transparent)

/** Keeps the content where [mask] is opaque. */
private fun fadeWith(modifier: Modifier, mask: Brush): Modifier =
    modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
        // The content is drawn first, so the mask has pixels to keep.
        drawContent()
        // DstIn keeps the drawn content only as far as the mask is opaque; the offscreen layer
        // limits this to the content's own pixels and leaves what lies behind it intact.
        drawRect(mask, blendMode = BlendMode.DstIn)
    }
