/*
 * Passes each Media.Audio it is invoked with to the owner's removeAudio.
 */
package app.audio

import re.solace.solacesdk.content.model.Media

class AudioFlowCollector(val owner: AudioRepository) {
    suspend operator fun invoke(mediaItem: Media.Audio) {
        owner.removeAudio(mediaItem)
    }
}
