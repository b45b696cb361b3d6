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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ads.theme.AppTheme

/** Whether a picker sheet is open. */
class PickerSheetState(private val openState: MutableState<Boolean>) {
    val isOpen: Boolean get() = openState.value

    fun open() {
        openState.value = true
    }

    fun close() {
        openState.value = false
    }
}

/** A closed picker sheet's state, kept while the caller stays composed. */
@Composable
fun rememberPickerSheetState(): PickerSheetState = remember { PickerSheetState(mutableStateOf(false)) }

/**
 * While [state] is open, [content] in a sheet at the bottom, [heightFraction] of the height; a tap
 * above it closes the sheet. [onValueChange] hears the sheet close.
 */
@Composable
fun PickerSheet(state: PickerSheetState, heightFraction: Float, onValueChange: (Boolean) -> Unit, content: @Composable () -> Unit) {
    if (!state.isOpen) return
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, null) {
                state.close()
                onValueChange(false)
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(heightFraction)
                .background(AppTheme.colors.background)
                .clickable(remember { MutableInteractionSource() }, null) {}
        ) { content() }
    }
}
