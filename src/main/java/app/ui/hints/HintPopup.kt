/*
 * A tappable icon that toggles a small popup. A remembered local flag decides whether the popup is
 * composed: a tap on the icon flips it, and the popup's dismiss request clears it. The popup shows
 * an optional title over the caller's content on a rounded surface-variant card.
 */
package app.ui.hints

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.theme.appColorScheme
import app.theme.appSpacing

/**
 * A hint behind an icon: [icon] sits inside [padding]; a tap on it opens a popup under it with
 * [title] (when given) over [content], and a tap outside the popup closes it.
 */
@Composable
fun HintPopup(title: String?, icon: @Composable () -> Unit, padding: PaddingValues, content: @Composable () -> Unit) {
    // Each hint keeps its own open flag, which starts closed and survives recomposition.
    var shown by remember { mutableStateOf(false) }
    Box(Modifier.padding(padding)) {
        // A null indication draws no ripple on the icon. The interaction source is remembered so
        // the same one is kept across recompositions.
        Box(Modifier.clickable(remember { MutableInteractionSource() }, null) { shown = !shown }) { icon() }
        if (shown) {
            // Dismissing only resets the flag; the popup then leaves composition on the next pass.
            Popup(onDismissRequest = { shown = false }) {
                Column(
                    Modifier
                        .widthIn(max = 240.dp)
                        .background(appColorScheme().surfaceVariant, RoundedCornerShape(8.dp))
                        .padding(appSpacing().small)
                ) {
                    // A null title leaves only the content, with no empty line above it.
                    if (title != null) {
                        Text(title, color = appColorScheme().onSurfaceVariant, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    }
                    content()
                }
            }
        }
    }
}
