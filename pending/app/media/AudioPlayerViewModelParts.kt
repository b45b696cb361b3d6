/*
 * Implements PlayerContent by handing out the stores it was given, and adds playAudio, which
 * screens a track and then resolves it off the main thread. Every getter returns the injected
 * object itself, so callers share state with every other user of the same Koin instance. The
 * exceptions are getVolume, which reads the controller, and getSession, which returns
 * viewModelScope. playAudio checks for ambient audio first, then for downloadability, and only
 * then launches playResolvedAudio with this view model as its content.
 */
package app.media

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.StoragePath
import app.audio.jobs.PlayerContent
import app.controller.PlayerController
import app.delegates.savedFlag
import app.effects.ContentHolder
import app.events.EventBuffer
import app.library.AlbumStore
import app.library.ArtistStore
import app.library.AudioFetcher
import app.audio3.CollectionRefresher as DownloadStore
import app.library.GenreStore
import app.library.PlaylistStore
import app.library.SearchStore
import app.library.SeekHandler
import app.library.SongStore
import app.player.AudioLoader
import app.audio2.SoundServiceHolder as MetadataStore
import app.audio2.AudioCollectionProvider as PlayerSettingsStore
import app.audio2.AudioRepository as QueueHolder
import app.audio3.CollectionFetcher as SleepTimer
import app.player.TrackHistory
import app.selection.Selection
import app.session.AudioSessionState
import app.audio4.AudioPlayback as EqualizerSettings
import app.session.OfflineSettings
import app.session.RepeatSettings
import app.session.SyncSettings
import app.session.VolumeSettings
import app.sources.AudioSource
import app.events.EventLog
import app.stores.FavoritesStore
import app.stores.PlaybackStats
import app.audio2.ServiceRunner as QueueStore
import app.stores.RepeatStore
import app.stores.SearchHistory
import app.stores.StatusStore
import app.ui2.PendingSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

// AudioPlayerViewModel's constructor, PlayerContent members and playAudio, moved here unchanged:
// they use stores and helpers that the first commit does not hold. Not compiled.
/**
 * Every dependency defaults to the Koin global container, so the class can be built without a
 * factory, but Koin must already be started or construction fails.
 */
class AudioPlayerViewModelParts(
    val notificationState: AudioSessionState = GlobalContext.get().get(),
    val playerStore: PlayerSettingsStore = GlobalContext.get().get(),
    val metadataStore: MetadataStore = GlobalContext.get().get(),
    val timerStore: SleepTimer = GlobalContext.get().get(),
    val historyStore: TrackHistory = GlobalContext.get().get(),
    val downloadStore: DownloadStore = GlobalContext.get().get(),
    val playlistStore: PlaylistStore = GlobalContext.get().get(),
    val albumStore: AlbumStore = GlobalContext.get().get(),
    val audioFetcher: AudioFetcher = GlobalContext.get().get(),
    val seekHandler: SeekHandler = GlobalContext.get().get(),
    genreStore: GenreStore = GlobalContext.get().get(),
    val artistStore: ArtistStore = GlobalContext.get().get(),
    val songStore: SongStore = GlobalContext.get().get(),
    val queueStore: QueueStore = GlobalContext.get().get(),
    val statusStore: StatusStore = GlobalContext.get().get(),
    val eventStore: EventLog = GlobalContext.get().get(),
    searchHistory: SearchHistory = GlobalContext.get().get(),
    favoritesStore: FavoritesStore = GlobalContext.get().get(),
    val volumeSettings: VolumeSettings = GlobalContext.get().get(),
    val repeatSettings: RepeatSettings = GlobalContext.get().get(),
    val equalizerSettings: EqualizerSettings = GlobalContext.get().get(),
    val queueHolder: QueueHolder = GlobalContext.get().get(),
    searchStore: SearchStore = GlobalContext.get().get(),
    val repeatStore: RepeatStore = GlobalContext.get().get(),
    val statsStore: PlaybackStats = GlobalContext.get().get(),
    val audioLoader: AudioLoader = GlobalContext.get().get(),
    offlineSettings: OfflineSettings = GlobalContext.get().get(),
    syncSettings: SyncSettings = GlobalContext.get().get()
) : ViewModel(), PlayerContent {

    // Constructor parameters without val, such as genreStore and searchHistory, are still resolved
    // from Koin at construction, so their definitions must exist even though the class keeps no
    // reference to them. The buffers here are made per instance and do not come from Koin.
    val eventBuffer = EventBuffer(1)
    val messageBuffer = EventBuffer(3)
    // This is Compose state, so composables that read isBusy recompose when it changes; it starts
    // as false.
    val isBusy = mutableStateOf(false)
    val commandBuffer = EventBuffer(3)
    val selection = Selection()
    val updateBuffer = EventBuffer(false, false)
    // Defaults to true when no saved value exists.
    val isControllerShown: Boolean by savedFlag(true)

    // The return types follow the aliased imports, so getDownloads returns a CollectionRefresher,
    // getQueue a ServiceRunner, and getQueueState an AudioRepository.
    override fun getDownloads() = downloadStore

    // The notification session state is what getProgress returns.
    override fun getProgress() = notificationState

    override fun getQueue() = queueStore

    override fun getSleepTimer() = timerStore

    // Seeking goes through seekHandler's player, not through the controller that getVolume reads.
    override suspend fun seek() = seekHandler.player.seek()

    override fun getRepeatState() = repeatStore

    override fun getEqualizer() = equalizerSettings

    override fun getSongs() = songStore

    override fun getBuffer() = eventBuffer

    override fun getAlbums() = albumStore

    // The state, event and secondary flows all come from the queue holder, so replacing it changes
    // all three.
    override fun getStateFlow() = getQueueState().playbackState()

    // Errors come from statusStore, while getEventFlow reads error from the queue holder's state,
    // so the two are separate sources.
    override fun getErrorFlow() = statusStore.state.error

    // Suspends until the fetcher returns; the key is passed through unchanged.
    override suspend fun fetchAudio(key: String) = audioFetcher.fetch(key)

    override fun getEventFlow() = getQueueState().state.error

    override fun getQueueState() = queueHolder

    override fun getArtists() = artistStore

    override suspend fun loadAudio(key: String, source: AudioSource) = audioLoader.load(key, source)

    // viewModelScope is cancelled when the view model is cleared, so work launched in it stops
    // then unless it opts out, as playAudio does.
    override fun getSession() = viewModelScope

    override fun getSecondaryFlow() = getQueueState().state.errorSystem

    override fun getPlaybackStats() = statsStore

    // Volume comes from the controller singleton, not from the injected volume settings.
    override fun getVolume() = PlayerController.instance().volume

    override fun getPlayerSettings() = playerStore

    override fun getEventLog() = eventStore

    override fun getMetadata() = metadataStore

    override fun getHistory() = historyStore

    override fun getPlaylists() = playlistStore

    // onCompletion is only passed on to playResolvedAudio, and the two early returns never call
    // it.
    fun playAudio(audio: Media.Audio, audioMetadata: AudioMetadata, onCompletion: (() -> Unit)?) {
        // Ambient audio is rejected before any download or cover check, so it never reaches the
        // cover path.
        if (audio.isAmbient) {
            // The notice is shown for 2000, the same duration used for the cover notice below.
            ContentHolder.setContent(2000, PlayerNotices.ambientNotice)
            return
        }
        // A non-downloadable track is never played; its cover, when present, is submitted for
        // storage, and the notice is shown either way.
        if (!audio.isDownloadable) {
            // With no cover nothing is submitted, but the cover notice is still shown.
            val audioCover = audioMetadata.audioCover
            if (audioCover != null) {
                PendingSubmitter.submit(StoragePath(audioCover))
            }
            ContentHolder.setContent(2000, PlayerNotices.coverNotice)
            return
        }
        // NonCancellable keeps playback resolution running after viewModelScope is cancelled, so a
        // request started just before the view model is cleared still completes on the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // The view model is passed as the player content, giving the call access to every
            // store exposed above.
            playResolvedAudio(audio, audioMetadata, this@AudioPlayerViewModelParts, onCompletion)
        }
    }

}
