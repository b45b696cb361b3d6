package options

import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/** An option of the playlist's options sheet: 0 plays it in order, 1 shuffled. */
class OptionSelectedCallback(
    val kind: Int,
    private val collection: AudioCollection,
    private val viewModel: PlaylistViewModel
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        viewModel.playCollection(collection, option == 1)
    }
}
