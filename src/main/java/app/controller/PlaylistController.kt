/*
 * Declares, without any behavior, everything the playlist screens read from their view model:
 * repositories, caches, snapshot states and three suspend operations. An implementation must
 * supply all of them.
 */
package app.controller

import androidx.compose.runtime.State
import app.action.LoadAction
import app.audio2.AudioRepository
import app.cache.AudioCache
import app.cache.AudioPlayer
import app.cache.DownloadState
import app.cache.PlaylistCache
import app.collections.AudioUseCase
import app.collections.CollectionRepository
import app.collections.FilterRepository
import app.collections.MediaSource
import app.collections.PlaylistRepository
import app.favorites.FavoriteCache
import app.favorites.FavoriteStore
import app.library.FilterState
import app.library.PlaybackState
import app.library.PlayerViewState
import app.library.SelectionState
import app.ui2.PendingSubmitter
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection

/** What the playlist screens need of their view model. */
interface PlaylistController {
    val audioRepository: AudioRepository
    val filterRepository: FilterRepository
    val audioUseCase: AudioUseCase
    val collectionRepository: CollectionRepository
    val playlistRepository: PlaylistRepository
    val mediaSource: MediaSource
    val audioCache: AudioCache
    val audioPlayer: AudioPlayer
    val viewState: PlayerViewState
    val playbackState: PlaybackState
    val filterState: FilterState
    val selectionState: SelectionState
    val favoriteCache: FavoriteCache
    val favoriteStore: FavoriteStore
    val playlistCache: PlaylistCache
    val downloadState: DownloadState
    val errorHandler: PendingSubmitter
    /**
     * Exposed as Compose State, so composables that read its value recompose when the
     * implementation replaces it.
     */
    val selectedCollection: State<AudioCollection>
    val activeCollection: State<AudioCollection>
    val downloads: State<Map<Int, Float>>
    val queue: State<List<re.solace.solacesdk.content.model.Media>>
    val progress: State<Double>
    /**
     * The scope an implementation offers for launching its work; the interface itself never
     * launches anything.
     */
    val scope: CoroutineScope

    /**
     * Nullable result, so callers must handle an id that matches no collection.
     */
    suspend fun findCollection(id: String): AudioCollection?
    suspend fun refreshCollections()
    /**
     * Suspends, so it must be called from a coroutine, such as one started in scope.
     */
    suspend fun loadAudio(id: String, action: LoadAction)
}
