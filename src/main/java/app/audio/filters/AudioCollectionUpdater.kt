/*
 * Removes an audio item, refreshes the repository's collections and then loads the collection
 * chosen in preferences into the media controller. Finally it marks local loading as active.
 */
package app.audio.filters

import app.audio.AudioRepository
import app.media2.AppSettings
import app.prefs.PreferencesHolder
import re.solace.solacesdk.content.model.Media

class AudioCollectionUpdater(
    private val repository: AudioRepository,
) {
    suspend operator fun invoke(referenceAudio: Media.Audio) {
        repository.removeAudio(referenceAudio)
        repository.refreshCollections(0)
        val bag = PreferencesHolder.getPreferences()
        // "b" holds the id of the selected collection
        val collectionId = bag.get<String>("b") ?: "local"
        // A missing preference or an id that loadCollection cannot resolve falls back to the local
        // collection.
        val newCollection = when (collectionId) {
            "local" -> repository.localCollection.value
            "ambient" -> repository.ambientCollection.value
            else -> repository.loadCollection(collectionId) ?: repository.localCollection.value
        }
        AppSettings.mediaController().loadAudio(newCollection, null)
        repository.localLoading.value = true
    }
}
