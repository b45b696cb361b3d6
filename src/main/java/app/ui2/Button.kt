/*
 * Draws an empty Box with a border whose colour runs back and forth through an infinite
 * transition, with optional clipping. The transition runs whether or not enabled is set; enabled
 * only decides whether the border shows the animated colour or stays on the start colour.
 */
package app.ui2

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shared by the clip and the border, so both follow the same 12 dp corners.
 */
private val AnimatedBorderShape = RoundedCornerShape(12.dp)

/**
 * A box whose border pulses between [startColor] and [endColor] while [enabled]; disabled, the
 * border rests on [startColor]. With [clip] the box also clips to its rounded shape.
 */
@Composable
@JvmName("AnimatedBorderBox")
fun AnimatedBorderBox(enabled: Boolean, modifier: Modifier, startColor: Color, endColor: Color, clip: Boolean) {
    val transition = rememberInfiniteTransition()
    // Each half cycle takes 1000 ms. Reverse runs back from endColor to startColor instead of
    // jumping, so one full pulse lasts 2 seconds.
    val pulseColor by transition.animateColor(
        initialValue = startColor,
        targetValue = endColor,
        animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse)
    )
    // Without clip, the caller's modifier is used unchanged and only the border follows the
    // rounded shape.
    val shaped = if (clip) modifier.clip(AnimatedBorderShape) else modifier
    Box(shaped.border(2.dp, if (enabled) pulseColor else startColor, AnimatedBorderShape))
}
