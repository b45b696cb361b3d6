/*
 * Provides a rounded clip and a tappable card built on it, taking the corner radius and colour
 * from the theme.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.theme.ThemeColors
import app.theme.ThemeDimensions

/** Clips to a rounded rectangle with corners of [radius]. */
fun Modifier.roundedClip(radius: Dp): Modifier = clip(RoundedCornerShape(radius))

/** A rounded card on the theme's primary colour that runs [onClick] when tapped; the content sits centred inside [contentPadding]. */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Modifier order matters: clipping before the background and clickable rounds both the fill
    // and the touch ripple, and padding last keeps the padded area coloured and tappable while
    // insetting the content.
    Box(
        modifier
            .roundedClip(ThemeDimensions.current.cornerRadius)
            .background(ThemeColors.current().primary)
            .clickable(onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
