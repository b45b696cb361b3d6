/*
 * Supplies the composable body of a toggle thumb: a box half the container width minus thumbSize
 * wide. Its x offset animates to maxWidth / 2 + thumbSize when checked and to 0 otherwise. The
 * effect restarts whenever checked changes and only suspends until the animated offset equals that
 * target.
 */
package app.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.modifiers.thumbBounds
import kotlinx.coroutines.flow.first

class ThumbContent(val checked: Boolean, val thumbSize: Dp, val thumbColor: Color) {

    /**
     * Runs in a BoxWithConstraintsScope so maxWidth is known. Example: maxWidth 60.dp and
     * thumbSize 4.dp give a 26.dp box that slides to 34.dp.
     */
    val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val thumbModifier: Modifier

        val thumbOffset by animateDpAsState(
            targetValue = if (checked) maxWidth / 2 + thumbSize else 0.dp
        )

        thumbModifier = Modifier
            .offset(x = thumbOffset)  // Moves left/right for "thumb" motion
            .thumbBounds(maxWidth)
            .size(maxWidth / 2 - thumbSize)
            .fillMaxHeight()

        Box(thumbModifier.background(thumbColor, RectangleShape))

        LaunchedEffect(checked) {
            // Waits until the thumb has settled at its target offset.
            snapshotFlow { thumbOffset }.first { it == if (checked) maxWidth / 2 + thumbSize else 0.dp }
        }
    }
}
