package playlists

import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** Edits a playlist: [updateAudio] adds the track to the collection or takes it out. */
fun interface PlaylistEditor {
    fun updateAudio(collection: AudioCollection, audio: Media.Audio)
}
