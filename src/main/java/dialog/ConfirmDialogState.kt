package dialog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue

/** Whether a confirm dialog shows, and whether it may be dismissed and cancelled. */
class ConfirmDialogState(val dismissible: Boolean = true, val cancelable: Boolean = true, enabled: Boolean = false) {
    var enabled: Boolean by mutableStateOf(enabled)
}

/** Saves the dialog state as its three flags. */
class ConfirmDialogStateSaver : Saver<ConfirmDialogState, List<Boolean>> {
    override fun SaverScope.save(value: ConfirmDialogState): List<Boolean> =
        listOf(value.dismissible, value.cancelable, value.enabled)

    override fun restore(value: List<Boolean>): ConfirmDialogState =
        ConfirmDialogState(value[0], value[1], value[2])
}
