/*
 * Keeps download progress in a Compose state holding a map, so readers recompose whenever a new
 * map is assigned; the other classes declare no members.
 */
package app.cache

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The downloads in progress: audio id to the part done (0 to 1). */
class AudioDownloader {
    class State {
        val downloads: MutableState<Map<Int, Float>> = mutableStateOf(emptyMap())
    }

    val state = State()
}

class AudioCache
class AudioPlayer
class CacheCleaner
class CacheIndex
class PlaylistCache
class DownloadState
