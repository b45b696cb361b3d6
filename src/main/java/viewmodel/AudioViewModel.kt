/*
 * Takes its repository from Koin's global context unless one is passed, and returns the
 * repository's localCollection state, adding no state of its own.
 */
package viewmodel

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import app.audio.AudioRepository
import re.solace.solacesdk.content.model.AudioCollection
import org.koin.core.context.GlobalContext

/**
 * The view model of a filter set's background audio picker (FilterSetLambda kind 1 hands it to
 * AudioPicker.show): the device's tracks that the picker offers.
 */
class AudioViewModel(private val audioRepository: AudioRepository = GlobalContext.get().get()) : ViewModel() {
    fun localAudio(): State<AudioCollection> = audioRepository.localCollection
}
