/*
 * Groups the view model's collections with the current grouping strategy and publishes the result
 * to both the given state and the view model.
 */
package app.audio.browse

import androidx.compose.runtime.MutableState

class ArrangementLoader(
    private val viewModel: AudioCollectionViewModel,
    private val stage: MutableState<Any?>
) {
    suspend fun load() {
        val strategy = AudioCollectionViewModel.groupingStrategy()
        val source = viewModel.collectionSource.collections
        val result = strategy.group(source)
        stage.value = result
        viewModel.playlistArrangement = result
    }
}
