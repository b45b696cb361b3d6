/*
 * Draws a 40 dp round surface whose vertical position follows the pull offset of a
 * PageScrollState, with everything above its slot cut away, so it appears to slide out from the
 * top edge. Inside, a 26 dp ring shows the pull against the threshold height, and a 100 ms
 * cross-fade swaps it for an indeterminate spinner while refreshing. The shadow and the ring's
 * alpha come from derived states remembered per state, which recompute only when the values they
 * read change.
 */
package app.ui2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * The pull indicator of a [PageScrollState]: a round surface that follows the pulled offset, with
 * a progress ring filling up to the threshold while pulled, and spinning while [refreshing].
 * With [scale] the surface grows with the pull instead of sliding in at full size.
 */
@Composable
@JvmName("StateIndicator")
fun StateIndicator(
    refreshing: Boolean,
    state: PageScrollState,
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    scale: Boolean
) {
    // The shadow shows while refreshing or once the indicator has come out (CallbackAction kind 0).
    val showElevation = remember(refreshing, state) { derivedStateOf(CallbackAction(0, state, refreshing)) }
    // The ring is faint until the pull reaches the threshold (ProgressCalculator kind 0).
    val ringAlpha = remember(state) { derivedStateOf(ProgressCalculator(state, 0)) }

    // Modifier order matters here: the clip sits outside the graphicsLayer, so it stays fixed at
    // the slot while the layer's translation and scale move the surface within it.
    Surface(
        modifier = modifier
            .size(40.dp)
            // Only the part below the top edge shows while the indicator slides in.
            .drawWithContent {
                // Only the top edge is bounded; the other sides reach Float.MAX_VALUE so the
                // shadow spreading sideways and below is not cut.
                clipRect(top = 0f, left = -Float.MAX_VALUE, right = Float.MAX_VALUE, bottom = Float.MAX_VALUE) {
                    this@drawWithContent.drawContent()
                }
            }
            .graphicsLayer {
                // Offset 0 puts the surface one full height above its slot, wholly clipped; an
                // offset equal to its pixel height brings it fully into view, and more pushes it
                // lower. Reading the offset in this block lets pulls update the layer without
                // recomposing.
                translationY = state.offsetState.floatValue - size.height
                if (scale && !refreshing) {
                    // LinearOutSlowInEasing grows the surface fast at first, so a pull at half the
                    // threshold already shows it at more than half size, and coerceIn holds pulls
                    // past the threshold at full size. While refreshing this block sets no scale.
                    val fraction = LinearOutSlowInEasing
                        .transform(state.offsetState.floatValue / state.heightState.floatValue)
                        .coerceIn(0f, 1f)
                    scaleX = fraction
                    scaleY = fraction
                }
            },
        shape = CircleShape,
        color = backgroundColor,
        shadowElevation = if (showElevation.value as Boolean) 6.dp else 0.dp
    ) {
        // Both branches use the same 26 dp size and 2.5 dp stroke, so only the ring's content
        // changes during the fade.
        Crossfade(targetState = refreshing, animationSpec = tween(100)) { spinning ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (spinning) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(26.dp),
                        color = contentColor,
                        strokeWidth = 2.5.dp
                    )
                } else {
                    // The progress lambda is read when the ring draws: 30 px of a 60 px threshold
                    // fills half the ring, and any pull beyond the threshold stays full.
                    CircularProgressIndicator(
                        progress = { (state.currentOffset / state.heightState.floatValue).coerceIn(0f, 1f) },
                        modifier = Modifier.size(26.dp),
                        color = contentColor.copy(alpha = ringAlpha.value as Float),
                        strokeWidth = 2.5.dp
                    )
                }
            }
        }
    }
}
