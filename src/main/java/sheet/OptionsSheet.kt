/*
 * Shows a collection's options in a modal bottom sheet while the shared sheet state is on. The
 * collection and the extras flag come from the state's payload, the catalog view model is fetched,
 * and the detail lambda renders the rows.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.audio.ui3.CollectionDetailLambda
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import app.ui2.NoticeComponents
import app.ui2.PendingSubmitter
import catalog.CatalogViewModel
import re.solace.solacesdk.content.model.AudioCollection
import app.ui.util.runComposable

/**
 * The collection editor's options sheet: while [sheet] shows, the first commit's collection sheet
 * (CollectionDetailLambda) for the collection that OptionsSheetLauncher opened it for
 * ([PendingSubmitter.payload]: the collection and whether the extras show); its select row hands
 * the collection to [onOptionSelected], its extra row tells [onDelete] true.
 */
object OptionsSheet {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PlaylistOptionsSheet(sheet: PendingSubmitter, viewModel: Any?, onOptionSelected: Function1<*, *>, onDelete: Function1<*, *>, composer: Composer, changed: Int) {
        composer.runComposable(1) {
            // viewModel keeps one CatalogViewModel per ViewModelStoreOwner, so recompositions
            // reuse it.
            val catalog = viewModel { CatalogViewModel() }
            // A payload that is not a Pair yields a null collection with the extras hidden.
            val (collection, showExtras) = sheet.payload as? Pair<AudioCollection?, Boolean> ?: (null to false)
            val detail = CollectionDetailLambda(
                NoticeComponents, sheet, onOptionSelected as (AudioCollection) -> Unit, catalog, showExtras, onDelete as (Boolean) -> Unit
            )
            // A bottom sheet in its own window, over the screen (the editor composes it in its more button's box).
            if (sheet.stateHolder.value) {
                // Outside taps and swipes end in sheet.dismiss(); the sheet shows only while
                // stateHolder.value is true.
                ModalBottomSheet(onDismissRequest = { sheet.dismiss() }) {
                    // The collection may be null here when the payload was missing.
                    detail.invoke(collection, S.p.wrap(currentComposer), 0)
                }
            }
        }
    }
}
