/*
 * Shows an opened collection's tracks as a tappable list once they are loaded. AssetList takes the
 * composer and runs AssetListBody in it. The body reads the view model's collection and picked
 * states, so a stored reorder or a new pick redraws the rows. A tap hands the track to onItem.
 */
package assetlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ads.theme.colors
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import assets.AudioAssetListViewModel
import model.ContentState
import app.ui.util.runComposable

/**
 * The opened collection's tracks, in their stored order, once [list] is loaded: a tapped one is
 * handed to [onItem]; the track picked for a move is marked.
 */
@Composable
private fun AssetListBody(list: ContentState, viewModel: AudioAssetListViewModel, onItem: (Any?) -> Unit) {
    // Any state other than Loaded draws nothing at all, not even an empty list.
    if (list != ContentState.Loaded) return
    val picked = viewModel.picked.value
    LazyColumn(Modifier.fillMaxSize()) {
        // Rows are keyed by track id so they keep their identity across a reorder. LazyColumn
        // rejects two tracks with the same id, because its keys must be unique.
        items(viewModel.collection.value.internalBaseCollection.toList(), key = { it.id }) { audio ->
            Row(
                Modifier.fillMaxWidth()
                    .background(colors().o.copy(alpha = if (audio.id == picked?.id) 0.12f else 0f))
                    .clickable { onItem(audio) }
                    .padding(SpacingsHolder.spacings.content),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(audio.name, color = colors().o)
            }
        }
    }
}

/** [AssetList] in the compiled form the collection list calls, drawn into [composer]. */
@Suppress("UNUSED_PARAMETER")
fun AssetList(list: ContentState, viewModel: AudioAssetListViewModel, onItem: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    // onItem is already a function from Any? to Unit, so the cast to the function type cannot
    // fail.
    composer.runComposable(1) { AssetListBody(list, viewModel, onItem as (Any?) -> Unit) }
}
