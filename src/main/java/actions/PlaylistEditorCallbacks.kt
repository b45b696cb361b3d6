/*
 * Callbacks for the playlist editor, each capturing the collection it acts on. Name edits change
 * the collection object in place. Deletion and track additions go through PlaylistViewModel, each
 * with a completion callback. The options sheet has its payload set before it is shown.
 */
package actions

import androidx.compose.runtime.MutableState
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.Media
import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/** The editor's name field: the typed name is shown and becomes the playlist's name. */
class TitleEditCallback(
    val kind: Int,
    private val collection: AudioCollection,
    private val editedName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The field state is updated first. The collection's name then changes only in memory;
        // nothing here stores it.
        editedName.value = name
        collection.name = name
    }
}

/** The options sheet's extra row (told true): the playlist is deleted, then [onDeleted] runs. */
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

/** Opens the playlist's options sheet for [collection], with its extras when [showExtras]. */
class OptionsSheetLauncher(
    private val sheet: PendingSubmitter,
    private val collection: AudioCollection,
    private val showExtras: Boolean
) : () -> Unit {
    override fun invoke() {
        // The payload must be set before show, so that the sheet reads this collection and flag
        // when it opens.
        sheet.payload = collection to showExtras
        sheet.show(null)
    }
}

/**
 * The track-pick sheet's result: the picked tracks are added to the playlist, the sheet closes and
 * [onUpdated] runs once they are stored.
 */
class TrackPickCallback(
    private val sheet: PendingSubmitter,
    private val viewModel: PlaylistViewModel,
    private val collection: AudioCollection,
    private val onUpdated: () -> Unit,
    val kind: Int
) : (List<Media.Audio>) -> Unit {
    override fun invoke(picked: List<Media.Audio>) {
        sheet.dismiss()
        // The sheet closes even when nothing was picked. In that case nothing is added and
        // onUpdated is not called.
        if (picked.isNotEmpty()) viewModel.addToCollection(collection.id, picked, onUpdated)
    }
}
