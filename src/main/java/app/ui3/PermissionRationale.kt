/*
 * Shared snapshot states carry the step: dialog 0 means no rationale is shown, and result stays
 * null until the first answer. answer sets the dialog to 0 before storing the result, and poller
 * wraps the same two state objects on every call.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The rationale step of a refused permission, whose states StatePoller drives: DialogLauncher opens
 * it as dialog 2 ([dialog]), and its answer ([result]) is 1 for the app's system settings, 0 to
 * leave the permission refused. The main screen shows it (PermissionRationaleDialog).
 */
object PermissionRationale {
    @JvmField
    val dialog: MutableIntState = mutableIntStateOf(0)

    @JvmField
    val result: MutableState<Int?> = mutableStateOf(null)

    /** The step's poller, as CloseableKt.requestPermissions hands it to ResultHandler. */
    @JvmStatic
    fun poller(): StatePoller = StatePoller(dialog, result)

    /** Closes the step with its answer. */
    @JvmStatic
    fun answer(value: Int) {
        dialog.intValue = 0
        result.value = value
    }
}
