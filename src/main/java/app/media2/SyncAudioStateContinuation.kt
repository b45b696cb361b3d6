package app.media2

import androidx.compose.runtime.MutableState
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.model.AudioCollection

/**
 * This works only when collectionState really is a MutableState, otherwise the cast throws.
 */
internal suspend fun MediaController.syncAudioStateContinuation() {
    // Reassigns the current collection so its observers are notified again
    (collectionState as MutableState<AudioCollection>).value = collectionState.value
}
