/*
 * Draws a full-screen column with a header above a table of the view model's selectedCollection.
 * The header holds the "Go To Player" title, a search field bound to the view model and a back
 * action that calls onNavBackToMain. Picking a row passes the current collection and the chosen
 * track to setNowPlaying.
 */
package app.audio6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import components.Header
import components.SearchField
import tables.DataTable
import app.ui.util.runComposable

object WarningDialogContent {
    /** The compiled form that DialogContent2 calls (as app.warning's WarningDialogContent): [content] with this composer. */
    @Suppress("UNUSED_PARAMETER")
    fun Content(onDismissRequest: Function0<Unit>, composer: S.p, changed: Int) {
        composer.runComposable { content(onDismissRequest) }
    }

    @Composable
    fun content(
        onNavBackToMain: () -> Unit
    ) {
        // viewModel { } returns the instance kept by the current ViewModelStoreOwner and only runs
        // the lambda when none exists yet, so this is a different object from the one
        // AudioViewModel.instance() returns.
        val audioViewModel: AudioViewModel = viewModel { AudioViewModel() }
        Column(
            modifier = Modifier.fillMaxSize(1.0f).defaultSurface()
        ) {
            Header(
                {
                       Text("Go To Player")
                    },
                { SearchField(audioViewModel) },
                0L,
                0L,
                null,
                { onNavBackToMain() },
                null
            )
            // Reading value during composition subscribes this composable, so each new assignment
            // redraws the table. The show lambda reads value again when it runs, so a click uses
            // the collection that is current at that moment.
            val selectedCollection = audioViewModel.selectedCollection
            DataTable.instance(
                collection = selectedCollection.value,
                viewModel = audioViewModel,
                show = { audio -> audioViewModel.setNowPlaying(selectedCollection.value, audio) }
            )
        }
    }
}
