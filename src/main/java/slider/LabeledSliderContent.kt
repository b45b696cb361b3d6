/*
 * Draws ValueSlider with the given value, range, step and label, choosing one of two calls by the
 * thickness.
 */
package slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.slider.ValueSlider

/** The filter editor's slider with its value as label; [trackThickness] 0 keeps the slider's own. */
@Composable
fun LabeledSliderContent(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    valueRange: ClosedFloatingPointRange<Float>,
    trackThickness: Float,
    step: Float,
    label: String?,
) {
    // Only a positive thickness is passed on, as dp (4f becomes 4.dp). Zero, a negative value or
    // NaN falls to the other branch.
    if (trackThickness > 0f) {
        ValueSlider(value, onValueChange, modifier, valueRange = valueRange, trackThickness = trackThickness.dp, step = step, label = label)
    } else {
        ValueSlider(value, onValueChange, modifier, valueRange = valueRange, step = step, label = label)
    }
}
