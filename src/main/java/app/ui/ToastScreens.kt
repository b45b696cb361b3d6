/*
 * Both toast layouts share one surface modifier: clip to a rounded shape, fill with the container
 * colour, take clicks, then pad. Row lines up leading content, a plain text label and optional
 * trailing content, centred vertically. Column stacks top content, a composable label and optional
 * trailing content, centred horizontally. Both provide the content colour to their children, so
 * icons that set no colour inherit it.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonStyle

/**
 * The toast's bodies: a rounded surface in the container colour whose content takes the content
 * colour, clickable and long-clickable, laid out as a row or as a column.
 */
object ToastScreens {
    /**
     * One shape for both layouts, used both to clip and to bound the fill, so the corners look the
     * same either way.
     */
    private val ToastShape = RoundedCornerShape(16.dp)

    /**
     * The order matters. Clipping first keeps the fill and the click ripple inside the rounded
     * corners, and padding last lets the whole surface, padding included, take presses. A null
     * onLongClick leaves only the plain click.
     */
    private fun Modifier.toastSurface(containerColor: Color, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
        this.clip(ToastShape)
            .background(containerColor)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp)

    /** The leading content, the label and the trailing content in one row. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    @JvmName("Row")
    fun Row(
        leading: @Composable () -> Unit,
        label: String,
        containerColor: Color,
        contentColor: Color,
        trailing: (@Composable () -> Unit)? = null,
        onClick: () -> Unit = {},
        onLongClick: (() -> Unit)? = null
    ) {
        // Fully qualified because this object's own Row function would otherwise shadow the
        // layout's name.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.toastSurface(containerColor, onClick, onLongClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children that set no colour pick up contentColor; the label text is also given it
            // explicitly.
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                leading()
                Text(label, color = contentColor)
                trailing?.invoke()
            }
        }
    }

    /** The top content, the label's composable lambda and the trailing content stacked. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    @JvmName("Column")
    fun Column(
        top: @Composable () -> Unit,
        label: ButtonStyle,
        containerColor: Color,
        contentColor: Color,
        trailing: (@Composable () -> Unit)?,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)?
    ) {
        // Fully qualified for the same reason as in Row, since this object declares its own
        // Column.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.toastSurface(containerColor, onClick, onLongClick),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                top()
                // The label is a composable lambda held by the decompiled code: it runs its own
                // group with the composer it is handed.
                label.invoke(currentComposer, 0)
                // A null trailing slot adds nothing, so the stack ends with the label.
                trailing?.invoke()
            }
        }
    }
}
