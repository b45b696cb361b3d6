/*
 * Implements the playlist controller as an Android view model whose collaborators are pulled from
 * Koin's global container while the instance is constructed. Most are handed straight to the
 * controller interface, and a few derived properties read through to the player view state and the
 * downloader on every access. Collection changes go through selectCollection, which looks the id
 * up and writes the result, or the view state's current collection, into the observable
 * selectedCollection. Koin must be started before construction, since each initializer calls
 * GlobalContext.get().
 */
package app.audioplaylist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.LoadAction
import app.cache.AudioCache
import app.cache.AudioDownloader
import app.cache.AudioPlayer
import app.cache.CacheCleaner
import app.cache.CacheIndex
import app.cache.DownloadState
import app.cache.PlaylistCache
import app.collections.AudioUseCase
import app.collections.CollectionIndex
import app.collections.CollectionLoader
import app.collections.CollectionRepository
import app.collections.CollectionState
import app.collections.CollectionSync
import app.collections.FilterRepository
import app.collections.MediaSource
import app.collections.PlaylistRepository
import app.controller.PlaylistController
import app.favorites.FavoriteCache
import app.favorites.FavoriteHistory
import app.favorites.FavoriteIndex
import app.favorites.FavoriteSettings
import app.favorites.FavoriteStore
import app.favorites.FavoriteSync
import app.audio2.AudioRepository
import app.library.AudioSearch
import app.library.FilterState
import app.library.PlaybackState
import app.library.PlayerViewState
import app.library.SelectionState
import app.ui2.PendingSubmitter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection

internal class AudioPlaylistViewModel : ViewModel(), PlaylistController {
  /**
   * Initializers run top to bottom, so any property that reads another, as selectedCollection
   * reads viewState, must be declared after it.
   */
  override val audioRepository: AudioRepository = GlobalContext.get().get()
  override val filterRepository: FilterRepository = GlobalContext.get().get()
  override val audioUseCase: AudioUseCase = GlobalContext.get().get()
  override val collectionRepository: CollectionRepository = GlobalContext.get().get()
  /**
   * Public rather than an override because AudioCollectionLoader reaches into the view model to
   * look up collections by id.
   */
  val collectionLoader: CollectionLoader = GlobalContext.get().get()
  private val collectionState: CollectionState = GlobalContext.get().get()

  // Resolved from Koin but not read by this class.
  private val collectionSync: CollectionSync = GlobalContext.get().get()
  override val playlistRepository: PlaylistRepository = GlobalContext.get().get()
  override val mediaSource: MediaSource = GlobalContext.get().get()

  // Resolved from Koin but not read by this class.
  private val collectionIndex: CollectionIndex = GlobalContext.get().get()
  override val audioCache: AudioCache = GlobalContext.get().get()
  private val audioDownloader: AudioDownloader = GlobalContext.get().get()
  override val audioPlayer: AudioPlayer = GlobalContext.get().get()

  // Resolved from Koin but not read by this class.
  private val cacheCleaner: CacheCleaner = GlobalContext.get().get()
  private val cacheIndex: CacheIndex = GlobalContext.get().get()
  override val viewState: PlayerViewState = GlobalContext.get().get()
  override val playbackState: PlaybackState = GlobalContext.get().get()
  override val filterState: FilterState = GlobalContext.get().get()
  override val selectionState: SelectionState = GlobalContext.get().get()
  private val audioSearch: AudioSearch = GlobalContext.get().get()
  override val favoriteCache: FavoriteCache = GlobalContext.get().get()

  // Resolved from Koin but not read by this class.
  private val favoriteIndex: FavoriteIndex = GlobalContext.get().get()
  private val favoriteSync: FavoriteSync = GlobalContext.get().get()
  override val favoriteStore: FavoriteStore = GlobalContext.get().get()

  // Resolved from Koin but not read by this class.
  private val favoriteHistory: FavoriteHistory = GlobalContext.get().get()
  private val favoriteSettings: FavoriteSettings = GlobalContext.get().get()
  override val playlistCache: PlaylistCache = GlobalContext.get().get()
  override val downloadState: DownloadState = GlobalContext.get().get()
  /**
   * Created here for each view model instead of resolved from Koin, so it is not shared between
   * instances.
   */
  override val errorHandler: PendingSubmitter = PendingSubmitter()

  /**
   * This value is taken once at construction and does not follow later changes to viewState.state;
   * only selectCollection replaces it afterwards.
   */
  override val selectedCollection: State<AudioCollection> = mutableStateOf(viewState.state.value)

  /**
   * These getters are re-evaluated on each access, so callers see the objects that viewState and
   * audioDownloader hold at that moment.
   */
  override val activeCollection get() = viewState.state
  override val downloads get() = audioDownloader.state.downloads
  override val queue get() = viewState.playback.queue
  override val progress get() = viewState.playback.progress
  /**
   * viewModelScope is cancelled when the view model is cleared, so work launched through the
   * controller stops with it.
   */
  override val scope: CoroutineScope get() = viewModelScope

  // Falls back to the view state's collection when the lookup finds nothing.
  suspend fun selectCollection(next: String): AudioCollection? {
    val collection = collectionLoader.find(next)
    (selectedCollection as MutableState<AudioCollection>).value = collection ?: viewState.state.value
    return collection
  }

  override suspend fun findCollection(id: String) = collectionLoader.find(id)

  /**
   * Refreshes through the store of the Koin-provided collection state, not through
   * collectionLoader.
   */
  override suspend fun refreshCollections() = collectionState.store.refresh()

  override suspend fun loadAudio(id: String, action: LoadAction) = audioSearch.load(id, action)
}
