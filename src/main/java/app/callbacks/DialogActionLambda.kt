/*
 * Composes a dialog body under a fixed title that shows the submit form until a request exists,
 * then shows the submitted view for that request id with a cancel callback.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import app.ads.listeners.MultiLambda
import app.resources.ComposeResources
import app.resources.stringResource
import app.ui.util.ComposeUtils
import app.ui2.NoticeComponents
import app.ui2.PendingSubmitter

class DialogActionLambda(
    private val requestId: Long,
    private val onDismiss: Function1<Any?, Unit>,
    private val onConfirm: PendingSubmitter,
    private val onCancel: Function1<Any?, Unit>
) {

    @Composable
    operator fun invoke(DialogHost: NoticeComponents) {
        // A non-zero request id means the request was already submitted.
        val showSuccess = remember(requestId) {
            // Remembered per requestId, so a new id recomputes the flag; a zero id shows the
            // submit form.
            mutableStateOf(
                requestId != 0L,
                structuralEqualityPolicy()
            )
        }
        DialogHost.ActionTitle(
            stringResource(ComposeResources.actionTitle)
        )
        if (!showSuccess.value) {
            ComposeUtils.SubmitContent(
                DialogHost,
                onDismiss,
                onConfirm
            )
        } else {
            // Receives the showSuccess state object itself, not its value, and is rebuilt only
            // when onCancel or that state object changes.
            val cancelCallback = remember(onCancel, showSuccess) {
                MultiLambda(
                    5,
                    onCancel,
                    showSuccess
                )
            }
            ComposeUtils.SubmittedContent(DialogHost, requestId, cancelCallback)
        }
    }
}
