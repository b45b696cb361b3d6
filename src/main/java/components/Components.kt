/*
 * Building blocks shared by the screens. The buttons take their colours from ThemeColors.current()
 * and their corner radius from the caller. rememberLinkState yields the MutableState that
 * LinkButtonLabel reads, so setting it switches the label on the next recomposition. dashedBorder
 * and focusScale keep no state: the first turns dp into pixels with the current density on each
 * draw, and the second works only from the list's current layout info.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.link_open
import app.generated.resources.link_opened
import app.theme.ThemeColors
import org.jetbrains.compose.resources.stringResource
import kotlin.math.abs

/** A full-width row with its children centred vertically. */
@Composable
fun FillRow(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // fillMaxWidth comes after the caller's modifier, so a width set there still bounds the row.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, content = content)
}

/** A filter's symbol (its emoji or short text), centred in the given space. */
@Composable
fun SymbolIcon(icon: String, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // Every symbol uses 18 sp and is centred in the box.
        Text(icon, fontSize = 18.sp, textAlign = TextAlign.Center)
    }
}

/** The app's filled button with rounded corners of the given radius. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, radius: Dp, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    val colors = ThemeColors.current()
    // content runs in the button's RowScope, so several children sit side by side.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(radius),
        colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
        content = content,
    )
}

/** The app's outlined button with rounded corners of the given radius. */
@Composable
fun SecondaryButton(modifier: Modifier = Modifier, radius: Dp, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // Only the content colour is themed; the border and container keep OutlinedButton's defaults.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(radius),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = ThemeColors.current().onBackground),
        content = content,
    )
}

/** Whether a link was opened, kept across recompositions and saved state. */
@Composable
fun rememberLinkState(opened: Boolean): MutableState<Boolean> = rememberSaveable { mutableStateOf(opened) }

/** The label of a link button: whether its link was opened. */
@Composable
fun LinkButtonLabel(state: State<Boolean>) {
    // Reading state.value subscribes this text to the state, so setting the state swaps link_open
    // for link_opened.
    Text(stringResource(if (state.value) Res.string.link_opened else Res.string.link_open))
}

/** A dashed outline of the given stroke width, dash length and corner radius. */
fun Modifier.dashedBorder(width: Dp, color: Color, dash: Dp, radius: Dp): Modifier = drawBehind {
    val stroke = width.toPx()
    // The same length serves for both dash and gap. For example, dash 4.dp at density 2 gives 8 px
    // dashes and 8 px gaps.
    val on = dash.toPx()
    // With no size given, the rectangle covers the whole draw area. The stroke is centred on its
    // edge, so half the width lies outside the bounds.
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radius.toPx()),
        style = Stroke(width = stroke, pathEffect = PathEffect.dashPathEffect(floatArrayOf(on, on), 0f)),
    )
}

/**
 * The scale of a list item by its distance from the middle of the viewport: 1 in the middle,
 * falling to 0.5 at the viewport's edges and beyond.
 */
fun LazyListState.focusScale(index: Int): Float {
    val info = layoutInfo
    // An item that is not visible has no entry and gets the minimum scale.
    val item = info.visibleItemsInfo.firstOrNull { it.index == index } ?: return 0.5f
    val viewportCentre = (info.viewportStartOffset + info.viewportEndOffset) / 2f
    // Kept at least 1 so that a zero-sized viewport cannot divide by zero.
    val half = ((info.viewportEndOffset - info.viewportStartOffset) / 2f).coerceAtLeast(1f)
    val distance = abs(item.offset + item.size / 2f - viewportCentre) / half
    // Example: viewport 0 to 1000, item at 700 with size 100. The centre is 750, the distance is
    // 250 / 500 = 0.5, and the scale is 0.75.
    return (1f - distance * 0.5f).coerceIn(0.5f, 1f)
}
