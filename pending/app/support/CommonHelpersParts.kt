/*
 * Shows a confirm dialog for one ambient audio item. It builds downloadState with W5.G_2.S0(false)
 * and fetches an AmbientAudioDownloader from Koin's global container. It then gives
 * ConfirmDialogContent three callbacks: dismissing sets dialogState.enabled to false, confirming
 * calls refresh() on the downloader, and the content slot calls onDownloaded with ambientAudio.
 */
package app.support

import org.jetbrains.compose.resources.StringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import audio.AmbientAudioDownloader
import dialog.ConfirmDialogState
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.Media.Audio

/**
 * A member of CommonHelpers' companion moved here unchanged (not compiled): AmbientAudioDialog, whose
 * only caller is its own restart lambda (FilterDispatchLambda). It needs audio.AmbientAudioDownloader,
 * g9.d_2, S5.a_2.Q and ja.h_2.G, which exist nowhere in the first commit under any name, and
 * W5.G_2.S0 in a form the build's W5.G_2 does not take.
 */
class CommonHelpersParts {
    companion object {
        @JvmStatic
        @Composable
        fun AmbientAudioDialog(
            dialogState: ConfirmDialogState,
            d: g9.d_2,
            ambientAudio: Audio,
            onDownloaded: (Audio) -> Unit
        ) {
            val downloadState = W5.G_2.S0(false)
            // remember keeps the first lookup for as long as this call stays in composition.
            // GlobalContext.get() throws if Koin was not started, and get throws if no
            // AmbientAudioDownloader is defined.
            val dialogDependency = remember { GlobalContext.get().get<AmbientAudioDownloader>() }
            // The dismissible flag is the inverse of the download state.
            val isDownloaded = !downloadState.value

            // Dismissing only disables the dialog state.
            val onDismissRequest: (Boolean) -> Unit = remember(dialogState) {
                {
                    dialogState.enabled = false
                }
            }
            val onConfirm: () -> Unit = remember(downloadState) {
                {
                    dialogDependency.refresh()
                }
            }

            // Example: downloadState.value true gives isDownloaded false, so dismissible is false.
            // The message is the localized string from ja.h_2.G followed by the text S5.a_2.Q
            // returns for d and 5.
            ConfirmDialogContent(
                dialogState = dialogState,
                dismissible = isDownloaded,
                onDismissRequest = onDismissRequest,
                onConfirmed = onConfirm,
                message = stringResource(ja.h_2.G.value as StringResource) + S5.a_2.Q(d, 5),
                content = {
                    onDownloaded(ambientAudio)
                }
            )
        }
    }
}
