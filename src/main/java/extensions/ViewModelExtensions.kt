/*
 * Lets screens that cannot suspend start view-model work and get the result back through a
 * callback.
 */
package extensions

import kotlinx.coroutines.launch
import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/** Operations that screens start on a view model. */
object ViewModelExtensions {
    /** Creates the playlist (a blank name is refused) and tells [callback] the new one, or null. */
    fun createPlaylist(viewModel: PlaylistViewModel, name: String, callback: (AudioCollection?) -> Unit) {
        // The callback runs inside the launched coroutine once createPlaylist returns, so it may
        // never fire if the scope is already cancelled.
        viewModel.scope().launch { callback(viewModel.createPlaylist(name)) }
    }
}
