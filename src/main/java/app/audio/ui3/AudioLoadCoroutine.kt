/*
 * Loads one audio item by id, writing each value the loader's callback passes into the filter
 * state, then clears the loading flag, reports the result and submits null to the pending
 * submitter.
 */
package app.audio.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import re.solace.solacesdk.content.model.Media.Audio
import app.audio.jobs.AudioLoader
import app.ui2.PendingSubmitter

class AudioLoadCoroutine(
    private val viewModel: AudioLoader,
    private val audio: Audio,
    private val onResult: (Boolean) -> Unit,
    private val onDone: PendingSubmitter,
    private val filterState: MutableIntState,
    private val loadingState: MutableState<Boolean>

) {
    suspend fun invoke() {
        val result = viewModel.loadAudio(audio.id) {
            filterState.intValue = it
        }
        // Stop is called only when the load succeeded.
        if (result) viewModel.stop()
        loadingState.value = false
        onResult(result)
        onDone.submit(null)
    }
}
