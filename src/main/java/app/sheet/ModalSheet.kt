/*
 * Draws a modal bottom sheet only while the sheet state's holder is true. It places a full-screen
 * dimming layer that forwards taps to onDismiss under a full-width surface at the bottom, which
 * holds the content in a column.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui2.PendingSubmitter

/** A modal sheet: while [state] is shown, [content] at the bottom over a scrim; a tap on the scrim asks [onDismiss]. */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun ModalSheet(state: PendingSubmitter, onDismiss: Function0<*>, content: Function3<*, *, *, *>) {
    // Returning early composes nothing, so a hidden sheet takes no space and catches no taps.
    if (!state.stateHolder.value) return
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)).clickable { onDismiss() })
        Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
            // The content is called in its by-hand form, with the column scope, the current
            // composer and a zero change mask.
            Column { (content as Function3<ColumnScope, Any?, Int, Any?>)(this, currentComposer, 0) }
        }
    }
}
