/*
 * Loads metadata for one audio's path through the AppSettings instance and stores it in a Compose
 * state, so readers of that state recompose when it arrives.
 */
package app.audio.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media.Audio
import app.media2.AppSettings

class LoadMetadataCoroutine(
    val metadataState: MutableState<AudioMetadata?>,
    val source: Audio
) : suspend (CoroutineScope) -> Unit {
    /**
     * The state is written only after loadMetadata returns, and the feed scope is unused.
     */
    override suspend operator fun invoke(feed: CoroutineScope) {
        metadataState.value = AppSettings.instance().loadMetadata(source.path)
    }
}
