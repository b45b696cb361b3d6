/*
 * Suspending loader that requests the held collection's content under the fixed key "playlist".
 */
package app.browse

import android.support.v4.media.getCollectionContent
import re.solace.solacesdk.content.model.AudioCollection

class PlaylistContentLoader(private val collection: AudioCollection) {
    suspend fun load() =
        collection.getCollectionContent("playlist")
}
