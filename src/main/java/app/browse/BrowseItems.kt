package app.browse

import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** Every audio of the collection, in stored order. */
val AudioCollection.audios: List<Media.Audio>
    get() = internalBaseCollection

/** The collection as a browsable node of the media tree; its media id is "kind|id". */
fun AudioCollection.toMediaItem(kind: String): MediaItem =
    MediaItem(
        MediaDescriptionCompat.Builder()
            .setMediaId("$kind|$id")
            .setTitle(name)
            .setSubtitle(internalBaseCollection.size.toString())
            .build(),
        MediaItem.FLAG_BROWSABLE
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
