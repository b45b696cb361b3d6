/*
 * Vertical speed and pitch sliders that edit a FilterSet directly. Each keeps a remembered Float
 * on its slider scale, keyed on the FilterSet, and on every move writes both that state and the
 * matching FilterSet property. Pitch maps one to one between slider and filter. Speed goes through
 * speedToSlider and sliderToSpeed so that slowing down gets as much track as speeding up. Each
 * slider takes the column's remaining height above a small label.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.pitch_label
import app.generated.resources.speed_label
import app.theme.AccentColor
import app.theme.appColorScheme
import app.theme.appDimens
import app.ui.slider.ValueSlider
import app.ui.state.rememberFloatState
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.FilterSet

// Speeds below 1 sit on the slider as 2 - 1/speed, so -3..5 covers 0.2..5.
private fun speedToSlider(speed: Double): Float = (if (speed < 1.0) 2.0 - 1.0 / speed else speed).toFloat()

/**
 * Inverse of speedToSlider. Slider -3 gives 1/(2+3) = 0.2, slider 0 gives 0.5, and slider 1 gives
 * 1 from either branch, so the mapping is continuous at 1.
 */
private fun sliderToSpeed(value: Float): Double = if (value < 1f) 1.0 / (2.0 - value) else value.toDouble()

/**
 * The 0.1 step is on the slider scale, so below speed 1 it is non-linear: slider 0 to 0.1 moves
 * speed from 0.5 to 1/1.9, about 0.526. The label shows the FilterSet's actual speed, not the
 * slider position.
 */
@Composable
fun P1SpeedFilter(filterSet: FilterSet) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // speed is mapped to a Float on the slider scale because the slider works in Float.
        val speed = rememberFloatState(filterSet, null) { speedToSlider(filterSet.speed) }
        // weight(1f) lets the slider take whatever column height the spacer and label leave.
        Box(Modifier.weight(1f)) {
            ValueSlider(
                value = speed.value,
                valueRange = -3f..5f,
                modifier = Modifier.width(appDimens().sliderWidth).fillMaxHeight(1f),
                activeColor = AccentColor,
                inactiveColor = appColorScheme().tertiary.copy(alpha = 0.15f),
                trackThickness = 3.dp,
                thumbScale = 1f to 0.35f,
                step = 0.1f,
                snapThreshold = 0.5f,
                showSteps = false,
                label = filterSet.speed.toString(),
                onValueChange = { speed.value = it; filterSet.speed = sliderToSpeed(it) },
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(Res.string.speed_label),
            color = appColorScheme().onBackground,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Pitch is stored as the slider value itself, from -10 to 10 in 0.2 steps. Its label shows the
 * remembered Float rather than reading the FilterSet back.
 */
@Composable
fun P2PitchFilter(filterSet: FilterSet) {
    // pitch is converted to Float because the slider works in Float.
    val pitch = rememberFloatState(filterSet, null) { filterSet.pitch.toFloat() }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.weight(1f)) {
            ValueSlider(
                value = pitch.value,
                valueRange = -10f..10f,
                modifier = Modifier.width(appDimens().sliderWidth).fillMaxHeight(1f),
                activeColor = AccentColor,
                trackThickness = 3.dp,
                inactiveColor = appColorScheme().tertiary.copy(alpha = 0.15f),
                thumbScale = 1f to 0.35f,
                step = 0.2f,
                snapThreshold = 0.5f,
                showSteps = false,
                label = pitch.value.toString(),
                onValueChange = { pitch.value = it; filterSet.pitch = it.toDouble() },
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(Res.string.pitch_label),
            color = appColorScheme().onBackground,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
