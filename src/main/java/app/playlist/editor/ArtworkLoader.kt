/*
 * Builds a new FirstAudioLoader for the collection on every invoke and returns its suspending
 * result, null included.
 */
package app.playlist.editor

import graphics.ImageData
import re.solace.solacesdk.content.model.AudioCollection

/** The editor's artwork source: the artwork of the collection's first track ([FirstAudioLoader]). */
class ArtworkLoader(private val collection: AudioCollection, private val unused: Any?) : suspend () -> ImageData? {
    override suspend fun invoke(): ImageData? = FirstAudioLoader(collection)()
}
