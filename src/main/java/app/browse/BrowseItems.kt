package app.browse

import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** Every audio of the collection, in stored order. */
val AudioCollection.audios: List<Media.Audio>
    get() = internalBaseCollection

/**
 * The collection in the media tree under the media id "kind|id": playable, the one child of its
 * node, whose id plays the collection; browsable, the node itself.
 */
fun AudioCollection.toMediaItem(kind: String, flags: Int = MediaItem.FLAG_PLAYABLE): MediaItem =
    MediaItem(
        MediaDescriptionCompat.Builder()
            .setMediaId("$kind|$id")
            .setTitle(name)
            .setSubtitle(internalBaseCollection.size.toString())
            .build(),
        flags
    )

/** The audio as a playable item of the media tree; its media id is the audio's id. */
fun Media.Audio.toMediaItem(): MediaItem =
    MediaItem(
        MediaDescriptionCompat.Builder()
            .setMediaId(id.toString())
            .setTitle(name)
            .setSubtitle(artist)
            .setDescription(album)
            .setMediaUri(android.net.Uri.fromFile(java.io.File(path)))
            .build(),
        MediaItem.FLAG_PLAYABLE
    )
