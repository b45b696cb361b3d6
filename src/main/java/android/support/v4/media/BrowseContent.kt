package android.support.v4.media

import app.browse.toMediaItem
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** The collection as a browsable node of the given kind (album, artist, folder, playlist). */
suspend fun AudioCollection.getCollectionContent(kind: String): MediaBrowserCompat.MediaItem = toMediaItem(kind)

/** The audio as a playable item. */
suspend fun Media.Audio.getAudio(): MediaBrowserCompat.MediaItem = toMediaItem()
