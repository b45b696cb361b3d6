/*
 * Draws the page scroll state's indicator, scaled to full size when visible and to zero otherwise
 * through a value held by rememberAnimatedFloat.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import app.compose.rememberAnimatedFloat

@Composable
internal fun PageScrollState.IndicatorContent(
    visible: Boolean,
    shown: MutableState<Boolean>,
    modifier: Modifier
) {
    var indicatorScale by rememberAnimatedFloat(1f)
    // The target is reassigned on every recomposition. Scaling to zero hides the indicator but
    // leaves its layout space in place.
    indicatorScale = if (visible) 1f else 0f
    StateIndicator(
        shown.value,
        this,
        modifier.scale(indicatorScale),
        Color.Transparent,
        Color.Transparent,
        true
    )
}
