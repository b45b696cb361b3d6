/*
 * Draws a radio button as a bordered, focusable Spacer whose border width and color change between
 * checked and unchecked looks. Two animated states are built with 100 ms tweens. A LaunchedEffect
 * keyed on checked and the theme colors writes their targets. Drawing reads only the animated side
 * of each state.
 */
package app.ui2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import animation.animateColorState
import animation.animateDpState
import app.ads.theme.AppTheme
import app.theme.ThemeDimensions.Companion as DimensionsHolder

@Composable
fun RadioButton(
    checked: Boolean,
    modifier: Modifier,
    checkedColor: Color,
    // Unchecked state shows the checked color at reduced opacity.
    uncheckedColor: Color = remember(AppTheme.colors, checkedColor) { checkedColor.copy(alpha = 0.6f) },
    enabled: Boolean = true,
) {
    val animatedSize = animateDpState(
        if (checked) 5.dp else DimensionsHolder.dimensions.borderWidth,
        tween(durationMillis = 100)
    )
    // radioBorder is a Float delegated through the Dp state. Reading it gives the current animated
    // number of dp. Assigning it sets the Dp target, so 5f becomes 5.dp.
    var radioBorder by animatedSize

    val animatedColor = animateColorState(
        if (checked) checkedColor else uncheckedColor,
        tween(durationMillis = 100)
    )

    val colors = AppTheme.colors
    // Writes both targets for the current checked value. The keys rerun this block whenever
    // checked or the theme colors object changes.
    LaunchedEffect(checked, colors) {
        radioBorder = if (checked) 5.dp.value else DimensionsHolder.dimensions.borderWidth.value
        animatedColor.targetValue.value = if (checked) checkedColor else uncheckedColor
    }

    // The delegated Float is turned back into Dp for the border width. The color comes from the
    // animated state, not from the target.
    Spacer(
        modifier
            .border(
                radioBorder.dp,
                animatedColor.animatedState.value,
                RoundedCornerShape(DimensionsHolder.dimensions.cornerRadius)
            )
            .focusable(enabled)
    )
}
