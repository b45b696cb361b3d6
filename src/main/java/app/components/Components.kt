/*
 * Two small composables. AutoSizeText shrinks its font by one sp on each layout pass until the
 * text fits or the floor is reached, and RoundIconButton wraps an IconButton in a 40 dp circle.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

/** Text that starts at maxFontSize and shrinks a step at a time, down to minFontSize, until it fits. */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    maxFontSize: TextUnit,
    minFontSize: TextUnit,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Keyed on text and maxFontSize, so new text starts again from the largest size instead of
    // keeping a shrunk one.
    var size by remember(text, maxFontSize) { mutableStateOf(maxFontSize) }
    // Each overflowing layout lowers size, which recomposes the text and lays it out again.
    // Example: with a max of 20 sp and a min of 16 sp, the size steps through 19, 18 and 17 to 16,
    // and stops there even if the text still overflows.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = size,
        fontWeight = fontWeight,
        overflow = overflow,
        maxLines = maxLines,
        softWrap = maxLines > 1,
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && size.value - 1f >= minFontSize.value) size = (size.value - 1f).sp
        },
    )
}

/** A round icon button on the theme's surface colour. */
@Composable
fun RoundIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Clipping before the background keeps the surfaceVariant fill round, and it also clips the
    // button's drawing, ripple included, to the circle.
    Box(
        modifier.size(40.dp).clip(CircleShape).background(ThemeColors.current().surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        IconButton(onClick = onClick, content = content)
    }
}
