/*
 * Shows a dialog only while a confirm state's holder is true. The platform's default width is
 * turned off, so the content box sizes itself as a fraction of the window, and every dismissal
 * reports false to the caller.
 */
package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dialog.ConfirmDialogState

/**
 * A dialog over the screen while [state] is shown: [content] in a box [sizeFraction] of the
 * width, placed by [contentAlignment]. Back and a tap outside dismiss it as far as [state] allows
 * (its flag: cancelable, its enabled: dismissible); [onDismissRequest] then hears false (dismissed,
 * not confirmed).
 */
@Composable
fun DialogSheet(
    state: ConfirmDialogState,
    sizeFraction: Float,
    contentAlignment: Alignment,
    onDismissRequest: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // Returning early leaves the Dialog out of composition, so setting the holder to false closes
    // the window. Nothing in this function sets the holder back.
    if (!state.stateHolder.value) return
    Dialog(
        onDismissRequest = { onDismissRequest(false) },
        properties = DialogProperties(
            dismissOnBackPress = state.flag,
            dismissOnClickOutside = state.enabled,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // With usePlatformDefaultWidth false, the window no longer caps the width, so sizeFraction
        // is a share of the width the dialog is given: 0.9 takes 90 percent of it.
        Box(Modifier.fillMaxWidth(sizeFraction), contentAlignment = contentAlignment) {
            content()
        }
    }
}
