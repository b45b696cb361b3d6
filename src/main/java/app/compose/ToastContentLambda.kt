/*
 * Shows a toast message inside Toast2, choosing the text by mode. Mode 0 reads
 * LazyFactory.toastMessage(), and any other mode reads ComposeResources.messageResource. The two
 * shared instances in the companion cover both modes.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.media3.LazyFactory
import app.resources.ComposeResources
import app.ui3.Toast2
import org.jetbrains.compose.resources.stringResource

class ToastContentLambda(val mode: Int) {

    @Composable
    operator fun Toast2.invoke() {
        when (mode) {
            0 -> {
                val message = stringResource(LazyFactory.toastMessage())
                showText(message, currentComposer, 0)
            }
            else -> {
                val message = ComposeResources.messageResource.value
                showText(stringResource(message), currentComposer, 0)
            }
        }
    }

    companion object {
        /**
         * Mode 1 falls into the else branch, as would any value other than 0.
         */
        val resourceToast = ToastContentLambda(mode = 0)
        val stateToast = ToastContentLambda(mode = 1)

        /** The two under the names the shared button contents (PreviewCache) read them by, in mode order. */
        @JvmField val PRIMARY = resourceToast
        @JvmField val SECONDARY = stateToast
    }
}
