/*
 * Shows a picker as a bottom sheet inside its own focusable popup while the state is visible.
 * There are two ways out: the popup's dismiss request and a tap on the dimmed area. Both call
 * close on the state before reporting false to onValueChange. rememberPickerSheetState gives the
 * state that PickerSheet reads.
 */
package app.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ads.theme.AppTheme
import app.ui2.PendingSubmitter

/**
 * A closed picker sheet's state, kept while the caller stays composed: the app's sheet state
 * [PendingSubmitter], as the compiled sheets remember it (SheetComponents.rememberSheetState).
 */
@Composable
fun rememberPickerSheetState(): PendingSubmitter = remember { PendingSubmitter() }

/**
 * While [state] is open, [content] in a sheet at the bottom, [heightFraction] of the height; a tap
 * above it closes the sheet. [onValueChange] hears the sheet close.
 */
@Composable
fun PickerSheet(state: PendingSubmitter, heightFraction: Float, onValueChange: (Boolean) -> Unit, content: @Composable () -> Unit) {
    // Nothing, not even the popup, is composed while the state is not visible, so a closed picker
    // opens no window.
    if (!state.isVisible) return
    // A window of its own over the screen, as a modal sheet is, wherever its caller is laid out.
    Popup(
        onDismissRequest = {
            state.close()
            onValueChange(false)
        },
        properties = PopupProperties(focusable = true),
    ) {
        // The full-screen box is the scrim. Its click shows no ripple because the indication is
        // null, and bottom-centre alignment puts the sheet column at the bottom.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, null) {
                    // Closing comes first, so onValueChange already sees the state closed.
                    state.close()
                    onValueChange(false)
                },
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The column's empty click handler takes taps on the sheet itself, so they never reach
            // the scrim's close. A heightFraction of 0.5 gives half the popup's height.
            Column(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(heightFraction)
                    .background(AppTheme.colors.background)
                    .clickable(remember { MutableInteractionSource() }, null) {}
            ) { content() }
        }
    }
}
