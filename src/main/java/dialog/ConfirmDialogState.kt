/*
 * Adds a Saver for the shared dialog type, so the dialog's state can be saved as a list of three
 * booleans and rebuilt from it.
 */
package dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.ui2.PendingSubmitter

/**
 * A confirm dialog's state is the app's [PendingSubmitter] (shown while its stateHolder is true):
 * the compiled callers pass a PendingSubmitter where the Kotlin takes this name (FilterDispatchLambda
 * to CommonHelpers.AmbientAudioDialog, ComposeAdapter case 13 to the emoji picker, which hands it to
 * ConfirmDialogContent). rememberConfirmDialogState(dismissible, cancelable) builds it with the two
 * constructor flags, which the first commit's PendingSubmitter names enabled and flag.
 */
typealias ConfirmDialogState = PendingSubmitter

/** Saves the dialog state as its two flags and whether it shows. */
class ConfirmDialogStateSaver : Saver<ConfirmDialogState, List<Boolean>> {
    /**
     * The order is fixed as enabled, flag, shown: an enabled dialog with the flag off that is
     * showing saves [true, false, true].
     */
    override fun SaverScope.save(value: ConfirmDialogState): List<Boolean> =
        listOf(value.enabled, value.flag, value.stateHolder.value)

    /**
     * Reads by index, so the list needs all three entries. The constructor gets the two flags, and
     * the shown value is written to stateHolder afterwards, which must be a MutableState<Boolean>.
     */
    override fun restore(value: List<Boolean>): ConfirmDialogState =
        PendingSubmitter(value[0], value[1]).also { (it.stateHolder as MutableState<Boolean>).value = value[2] }
}
