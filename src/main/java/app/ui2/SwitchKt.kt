/*
 * Animated toggle switch: a track whose color and opacity animate with checked and enabled, a
 * thumb from SwitchThumb placed inside it, and a click handler present only while enabled. Two
 * launched effects, restarted when checked or enabled changes, run TrackColorEffect and
 * AlphaEffect against the animated states.
 */
@file:JvmName("SwitchKt")

package app.ui2

import androidx.compose.ui.Alignment
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.effects.Dimens
import theme.AppColors
import theme.AppDimens

/**
 * Sizes derive from width by default: with a width of 48 dp, height is 24 dp and thumbPadding is 3
 * dp.
 */
@Composable
@JvmName("Switch")
fun Switch(
    checked: Boolean,
    enabled: Boolean = true,
    width: Dp = AppDimens.current().switchWidth,
    height: Dp = width / 2,
    thumbColor: Color = AppColors.scheme().n,
    trackColor: Color = AppColors.scheme().j,
    keepTrackColor: Boolean = false,
    thumbPadding: Dp = width / 16,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // The track is dimmed while unchecked unless keepTrackColor is set
    val trackColorValue = animateColorAsState(if (!checked && !keepTrackColor) trackColor.copy(alpha = 0.5f) else trackColor)
    // A disabled switch fades to 40% opacity rather than disappearing.
    val switchAlpha = animateFloatAsState(if (enabled) 1.0f else 0.4f)
    val modifier = if (enabled) {
        val track = W5.G_2.J(androidx.compose.foundation.layout.c_2.j(width, height).alpha(switchAlpha.value), Dimens.height)
            .background(trackColorValue.value)
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on onCheckedChanged and checked so the action is rebuilt with the current value
        // instead of one captured in an earlier composition.
        val onClick = remember(onCheckedChanged, checked) { CheckedChangeAction(onCheckedChanged, checked, 0) }
        track.clickable(interactionSource, null, onClick = onClick).padding(thumbPadding)
    } else {
        W5.G_2.J(androidx.compose.foundation.layout.c_2.j(width, height).alpha(switchAlpha.value), Dimens.height)
            .background(trackColorValue.value)
            .padding(thumbPadding)
    }
    BoxWithConstraints(modifier, contentAlignment = Alignment.CenterStart) {
        SwitchThumb(checked, thumbPadding, thumbColor).invoke(this)
    }
    // LaunchedEffect cancels the running block and starts the remembered one again each time
    // checked changes.
    LaunchedEffect(checked, block = remember(trackColorValue, checked, keepTrackColor, trackColor) {
        TrackColorEffect(checked, keepTrackColor, trackColor, trackColorValue, null)
    })
    LaunchedEffect(enabled, block = remember(switchAlpha, enabled) { AlphaEffect(enabled, switchAlpha, null) })
}
