/*
 * Draws an on/off switch as two nested Boxes. The outer track takes the click and reports the
 * flipped value, and the inner knob is placed by an animated horizontal bias. The switch keeps no
 * state of its own: it moves only when the caller passes a new checked value.
 */
package app.ui.toggle

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An on/off switch: a rounded track with a half-width knob that slides to the end when [checked].
 * [size] gives a track twice as wide as it is high; [width] and [height] set it directly.
 */
@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    size: Dp = 32.dp,
    width: Dp = size,
    height: Dp = size / 2,
    trackColor: Color = Color(0xFF757575),
    knobColor: Color = Color.White,
    bordered: Boolean = false,
    borderWidth: Dp = 1.dp,
) {
    // A bias of -1 puts the knob at the start and 1 puts it at the end. Animating the bias slides
    // the knob between the two when checked changes.
    val bias by animateFloatAsState(if (checked) 1f else -1f)
    // 50 percent corners round the short sides fully, giving a pill shape to both the track and
    // the knob.
    val shape = RoundedCornerShape(50)
    val border = if (bordered) Modifier.border(borderWidth, knobColor, shape) else Modifier
    // An unchecked track is drawn at half alpha. The click shows no indication, because its
    // indication is null, and calls onCheckedChange with the opposite of checked.
    Box(
        Modifier
            .size(width, height)
            .then(border)
            .background(trackColor.copy(alpha = if (checked) 1f else 0.5f), shape)
            .clickable(remember { MutableInteractionSource() }, null) { onCheckedChange(!checked) },
        contentAlignment = Alignment.CenterStart,
    ) {
        // The knob is half the track's width and its full height, so at bias 1 its end lies flush
        // with the end of the track.
        Box(
            Modifier
                .align(BiasAlignment(bias, 0f))
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .background(knobColor, shape)
        )
    }
}
