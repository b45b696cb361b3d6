/*
 * Invoking it has the view model play the held collection, choosing shuffle from kind.
 */
package app.playlist.editor

import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/** The editor's play buttons: kind 1 plays the playlist in order, kind 0 shuffled. */
class CollectionPlayback(
    private val kind: Int,
    private val collection: AudioCollection,
    private val viewModel: PlaylistViewModel
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 plays in order, not only 1.
        viewModel.playCollection(collection, shuffled = kind == 0)
    }
}
