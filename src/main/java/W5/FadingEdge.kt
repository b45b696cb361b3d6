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
    modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
        drawContent()
        drawRect(
            Brush.verticalGradient(0f to Color.Transparent, fraction to Color.Black, 1f - fraction to Color.Black, 1f to Color.Transparent),
            blendMode = BlendMode.DstIn
        )
    }

/** The content fades in over the left [fraction] of its width and out over the right one. */
fun horizontalFadingEdge(modifier: Modifier, fraction: Float): Modifier =
    modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
        drawContent()
        drawRect(
            Brush.horizontalGradient(0f to Color.Transparent, fraction to Color.Black, 1f - fraction to Color.Black, 1f to Color.Transparent),
            blendMode = BlendMode.DstIn
        )
    }
