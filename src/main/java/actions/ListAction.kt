/*
 * The collection is read from the state at tap time, not when the action was built, and passed
 * with the tapped track to onItem. A state holding anything other than an AudioCollection throws
 * ClassCastException.
 */
package actions

import androidx.compose.runtime.State
import assets.AudioAssetListViewModel
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** A tapped track of the collection's list (kind 23): the view model acts on it in [collectionState]'s collection. */
class ListAction(
    val kind: Int,
    private val viewModel: AudioAssetListViewModel,
    private val collectionState: State<*>,
) : (Any?) -> Unit {
    override fun invoke(audio: Any?) {
        viewModel.onItem(collectionState.value as AudioCollection, audio as Media.Audio)
    }
}
