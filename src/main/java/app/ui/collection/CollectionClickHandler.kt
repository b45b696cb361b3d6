/*
 * Handles a tap on an audio collection, with kind choosing the action: kind 0 opens the collection
 * through AppNavigator, and any other kind starts a job on the view model's session that runs
 * RemoveAudioJob for the collection's id with a StringEntryFactoryC built from 15.
 */
package app.ui.collection

import app.audio.browse.AudioCollectionViewModel
import app.resources2.StringEntryFactoryC
import app.audio.jobs.RemoveAudioJob
import app.common.AppNavigator
import re.solace.solacesdk.content.model.AudioCollection

class CollectionClickHandler(
    private val viewModel: AudioCollectionViewModel,
    private val kind: Int
) : Function1<AudioCollection, Unit> {
    override fun invoke(collection: AudioCollection) {
        when (kind) {
            0 -> AppNavigator.navigateToCollection(viewModel, collection, false)
            else -> {
                val id = collection.id
                val lambda = StringEntryFactoryC(15)
                AppNavigator.startJob(
                    viewModel.getSession(),
                ) { RemoveAudioJob(viewModel, id, lambda).run() }
            }
        }
    }
}
