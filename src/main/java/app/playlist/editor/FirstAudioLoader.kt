/*
 * Suspending loader that takes the first item of the collection's internal base collection as
 * Media.Audio and asks the shared AppSettings instance for album art at that item's path. It
 * returns null without loading when no first item is found.
 */
package app.playlist.editor

import collections.CollectionOps
import graphics.ImageData
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

public class FirstAudioLoader(
    @JvmField public val audioCollection: AudioCollection,
) : suspend () -> ImageData? {
    public override suspend operator fun invoke(): ImageData? {
        val firstAudio = CollectionOps.firstOrNull(audioCollection.internalBaseCollection) as Media.Audio?
            ?: return null
        return app.media2.AppSettings.instance().loadAlbumArt(firstAudio.path)
    }
}
