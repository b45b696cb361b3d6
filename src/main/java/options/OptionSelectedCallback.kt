/*
 * A callback object that makes the collection it is called with the player's setting.
 */
package options

import app.media2.AppSettings
import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/**
 * The select row of the playlist's options sheet (kind 1): the collection handed over becomes the
 * player's, whose next and previous tracks are then its own.
 */
class OptionSelectedCallback(
    val kind: Int,
    private val collection: AudioCollection,
    private val viewModel: PlaylistViewModel
) : (AudioCollection) -> Unit {
    override fun invoke(selected: AudioCollection) {
        // Sets the argument of each call, not the collection held since construction.
        AppSettings.instance().setCollection(selected)
    }
}
