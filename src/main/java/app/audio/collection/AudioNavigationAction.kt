/*
 * Groups several view model actions under one Function0, and the constructor's index picks which
 * one invoke runs. The branches clear the loading flag, send a dismiss event and show a notice,
 * wrap the current audio URL in a new state, read the shuffle flag, start random playback, or send
 * a navigation event.
 */
package app.audio.collection

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.viewModelScope
import app.audio.notices.DismissNotices
import app.common.AppNavigator
import app.effects.ContentHolder
import app.media.property.MediaCollectionBase
import app.media2.AppSettings
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

class AudioNavigationAction(
    private val viewModel: AudioCollectionViewModel,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> {
            viewModel.isLoading.value = false
            Unit
        }
        1 -> {
            viewModel.dismissEvent.send(null)
            ContentHolder.setContent(2000, DismissNotices.dismissed)
            Unit
        }
        // A new MutableState is created on every invoke. Because of structuralEqualityPolicy,
        // writing an equal URL to it later does not count as a change.
        2 -> mutableStateOf(viewModel.currentAudioUrl(), structuralEqualityPolicy())
        3 -> viewModel.isShuffled.value
        // Random playback depends on the current URL. With "ab" it picks an ambient track from the
        // source collection. With "pl" it launches a coroutine that picks a whole collection. With
        // anything else it picks any track from the current collection.
        4 -> {
            val currentAudioUrl = viewModel.currentAudioUrl()
            if (currentAudioUrl == "ab") {
                // Random ambient track from the current source collection
                val audio = MediaCollectionBase.audioList(viewModel.audioCollectionState().source.collection.value as MediaCollectionBase)
                    .filter { (it as Media.Audio).isAmbient }
                    .randomOrNull() as Media.Audio?
                if (audio != null) {
                    // randomOrNull returned non-null, so the source collection had at least one
                    // ambient track. That track is played in the context of the source collection,
                    // not the current one.
                    val sourceCollection = viewModel.audioCollectionState().source.collection.value as AudioCollection
                    viewModel.audioPlayer.play(sourceCollection, audio)
                    AppSettings.getInstance().playbackActive = true
                } else {
                    ContentHolder.setContent(2000, ErrorMessages.noAmbientAudio)
                }
            } else if (currentAudioUrl == "pl") {
                // The launch returns at once, and the navigation or the error notice happens later
                // inside selectAudioCoroutine.
                AppNavigator.startJob(viewModel.viewModelScope) { selectAudioCoroutine(viewModel) }
            } else {
                val audio = MediaCollectionBase.audioList(viewModel.audioCollectionState().currentCollection().value as MediaCollectionBase)
                    .randomOrNull() as Media.Audio?
                if (audio != null) {
                    AppNavigator.playFromCollection(viewModel, viewModel.audioCollectionState().currentCollection().value as AudioCollection, audio)
                    AppSettings.getInstance().playbackActive = true
                } else {
                    ContentHolder.setContent(2000, ErrorMessages.noAudio)
                }
            }
            // Every branch must return a non-null value because the class implements
            // Function0<Any>, so the side-effect branches return Unit.
            Unit
        }
        else -> {
            viewModel.navigationEvent.send(null)
            Unit
        }
    }
}
