package actions

import androidx.compose.runtime.MutableState
import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/** The editor's name field: the typed name is shown and becomes the playlist's name. */
class TitleEditCallback(
    val kind: Int,
    private val collection: AudioCollection,
    private val editedName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(name: String) {
        editedName.value = name
        collection.name = name
    }
}

/** The options sheet's delete: the playlist is deleted, then [onDeleted] runs. */
class DeleteCallback(
    private val viewModel: PlaylistViewModel,
    private val collection: AudioCollection,
    private val onDeleted: () -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(unused: Any?) {
        viewModel.deletePlaylist(collection.id, onDeleted)
    }
}
