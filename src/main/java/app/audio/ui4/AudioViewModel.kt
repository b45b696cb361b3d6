/*
 * Keeps the collection screen's view model. It holds two use cases, taken from the caller or
 * resolved from Koin according to a mask, plus playback, holder, service, downloader,
 * sound-service and next-track collaborators that are always resolved from the Koin root scope.
 * Getters hand these objects, and the loading and collection states of the available-audio use
 * case, out to the screens. stop, setCollection and getAudioAt route through PlayerScreenDefaults
 * with the view model as target. The companion's switchPreference is a single state shared by
 * every instance.
 */
package app.audio.ui4

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.audio.sheet.AudioSheetController
import audiolist.AudioLoadCallback
import download.DownloadListener
import app.audio4.NextAudioTrack
import app.audio2.SoundServiceHolder
import org.koin.core.context.GlobalContext
import playercontrols.PlayerScreenDefaults
import androidx.lifecycle.viewModelScope
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import app.audio2.AudioFileDownloader
import app.audio4.AudioPlayback
import usecase.GetAudioUseCase
import usecase.GetAvailableAudioUseCase
import app.audio2.PlaybackHolder
import app.audio2.ServiceRunner

/**
 * Bit 0 of defaultsMask asks for GetAudioUseCase from Koin and bit 1 for GetAvailableAudioUseCase.
 * The no-argument constructor passes 4095, setting both; the factory passes 4092, setting neither.
 */
class AudioViewModel(
    getAudioUseCase: GetAudioUseCase?,
    getAvailableAudioUseCase: GetAvailableAudioUseCase?,
    defaultsMask: Int,
) : ViewModel(), AudioSheetController {
    // The first commit names PlayerScreen and AudioSessionHost here, but they declare these members
    // under other types (PlayerScreen.getMetadata(): SoundServiceHolder, ...), so the view model
    // implements neither and its members override nothing.

    companion object {
        @JvmField
        val switchProperties = SwitchProperties()

        /**
         * One Boolean state is shared by every instance and the whole process, starting as false.
         */
        @JvmField
        val switchPreference: androidx.compose.runtime.MutableState<Boolean> = mutableStateOf(false)
    }

    private val audioUseCase: GetAudioUseCase
    private val availableAudioUseCase: GetAvailableAudioUseCase
    private val audioPlayback: AudioPlayback
    private val playbackHolder: PlaybackHolder
    private val serviceRunner: ServiceRunner
    private val audioFileDownloader: AudioFileDownloader
    private val soundServiceHolder: SoundServiceHolder
    private val nextAudioTrack: NextAudioTrack

    constructor() : this(null, null, 4095)

    init {
        // Dependencies the caller left to their defaults are resolved from the Koin root scope.
        var resolvedAudioUseCase = getAudioUseCase
        if ((defaultsMask and 1) != 0) {
            // If Koin has not started, construction fails here, before any field is assigned.
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = koin
            resolvedAudioUseCase = rootScope.get<GetAudioUseCase>(GetAudioUseCase::class)
        }
        var resolvedAvailableAudioUseCase = getAvailableAudioUseCase
        if ((defaultsMask and 2) != 0) {
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = koin
            resolvedAvailableAudioUseCase = rootScope.get<GetAvailableAudioUseCase>(
                GetAvailableAudioUseCase::class
            )
        }
        // Unlike the use cases, these collaborators are looked up every time, regardless of
        // defaultsMask, so Koin must be running even when both use cases are passed in.
        val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val rootScope = koin
        val resolvedAudioPlayback = rootScope.get<AudioPlayback>(AudioPlayback::class)
        val resolvedPlaybackHolder = rootScope.get<PlaybackHolder>(
            PlaybackHolder::class
        )
        val resolvedServiceRunner = rootScope.get<ServiceRunner>(
            ServiceRunner::class
        )
        val resolvedAudioFileDownloader = rootScope.get<AudioFileDownloader>(
            AudioFileDownloader::class
        )
        val resolvedSoundServiceHolder = rootScope.get<SoundServiceHolder>(
            SoundServiceHolder::class
        )
        // The lookups of PlayerController, PlayerQueue, PlayerTimer and PlayerNotifications (resolved,
        // never stored) wait in AudioViewModelParts.kt: those classes exist nowhere in the first commit.
        val resolvedNextAudioTrack = rootScope.get<NextAudioTrack>(
            NextAudioTrack::class
        )
        // The fields are assigned only after every lookup succeeds. The !! throws
        // NullPointerException when a use case was passed as null with its mask bit clear.
        audioUseCase = resolvedAudioUseCase!!
        availableAudioUseCase = resolvedAvailableAudioUseCase!!
        audioPlayback = resolvedAudioPlayback
        playbackHolder = resolvedPlaybackHolder
        serviceRunner = resolvedServiceRunner
        audioFileDownloader = resolvedAudioFileDownloader
        soundServiceHolder = resolvedSoundServiceHolder
        nextAudioTrack = resolvedNextAudioTrack
    }

    fun getPlayerSettings(): SoundServiceHolder {
        return soundServiceHolder
    }

    fun getVolume(): PlaybackHolder = playbackHolder

    fun getRepeatMode(): NextAudioTrack {
        return nextAudioTrack
    }

    fun getLoadingState(): S.g0_2<Any?> {
        // The loading flag and the collection state, read in getQueueState, both come from the
        // same availableAudioUseCase.state. The screen's spinner and list therefore follow that
        // one use case.
        return availableAudioUseCase.state.loading
    }

    fun getMetadata(): GetAvailableAudioUseCase {
        return availableAudioUseCase
    }

    fun stop() {
        // The call passes this view model itself, so PlayerScreenDefaults works through the
        // collaborators exposed by the getters above.
        PlayerScreenDefaults.stop(this, 1)
    }

    fun setCollection(collection: AudioCollection, isUserInteraction: Boolean) {
        PlayerScreenDefaults.setCollection(this, collection, isUserInteraction)
    }

    fun getAudioAt(index: Int): Media.Audio {
        return PlayerScreenDefaults.audioAt(this, index)
    }

    fun loadAudio(url: String, listener: DownloadListener, callback: AudioLoadCallback): Any? {
        // The downloader's result is returned unchanged to the caller.
        return audioFileDownloader.download(url, listener, callback)
    }

    fun getSession(): kotlinx.coroutines.CoroutineScope {
        // The scope is viewModelScope, which is cancelled when the view model is cleared. Work
        // started in it ends with the screen's owner.
        return viewModelScope
    }

    fun getQueueState(): S.g0_2<Any?> {
        return availableAudioUseCase.state.collection
    }

    fun getQueue(): GetAudioUseCase {
        return audioUseCase
    }

    fun getProgress(): AudioPlayback {
        return audioPlayback
    }

    fun getServiceRunner(): ServiceRunner {
        return serviceRunner
    }

    fun setNowPlaying(collection: AudioCollection, audio: Media.Audio) {
        throw NullPointerException()
    }

    fun getEventFlow(): S.W0_2<Any?> {
        throw NullPointerException()
    }
}
