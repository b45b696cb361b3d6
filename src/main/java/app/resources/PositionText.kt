/*
 * Formats a millisecond position as minutes and two-digit seconds in the theme's subtitle style.
 */
package app.resources

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography

/**
 * A playback position as minutes and seconds (83450 ms is "1:23"), dimmed while not [enabled];
 * StringResources.render draws it for its restart lambda (AudioParamsInvoker).
 */
@Composable
fun PositionText(positionMs: Long, enabled: Boolean = true) {
    // Negative positions clamp to 0:00 and the division truncates, so 999 ms shows 0:00; minutes
    // never wrap, so 3600000 ms shows 60:00.
    val seconds = positionMs.coerceAtLeast(0L) / 1000L
    val color = AppTheme.colors().onBackground
    Text(
        "%d:%02d".format(seconds / 60L, seconds % 60L),
        color = if (enabled) color else color.copy(alpha = 0.38f),
        style = AppTypography.TextSubtitle,
    )
}
