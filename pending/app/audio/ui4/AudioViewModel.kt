package app.audio.ui4

import androidx.lifecycle.ViewModel
import audiolist.AudioLoadCallback
import download.DownloadListener
import kotlin.jvm.internal.z_2
import app.audio.jobs.AudioSessionHost
import app.audio.jobs.PlayerScreen
import app.audio4.NextAudioTrack
import player.PlayerController
import player.PlayerNotifications
import player.PlayerQueue
import player.PlayerTimer
import app.audio2.SoundServiceHolder
import playercontrols.PlayerScreenDefaults
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import app.audio2.AudioFileDownloader
import app.audio4.AudioPlayback
import usecase.GetAudioUseCase
import usecase.GetAvailableAudioUseCase
import app.audio2.PlaybackHolder
import app.audio2.ServiceRunner

/**
 * Bit 0 of defaultsMask resolves getAudioUseCase from Koin and bit 1 resolves
 * getAvailableAudioUseCase; other bits are ignored here.
 */
class AudioViewModel(
    getAudioUseCase: GetAudioUseCase?,
    getAvailableAudioUseCase: GetAvailableAudioUseCase?,
    defaultsMask: Int,
) : ViewModel(), PlayerScreen, AudioSessionHost {

    companion object {
        @JvmField
        val switchProperties = SwitchProperties()

        @JvmField
        val switchPreference: e1.L_2 = m8.b_2.K(6, false, null)
    }

    private val audioUseCase: GetAudioUseCase
    private val availableAudioUseCase: GetAvailableAudioUseCase
    private val audioPlayback: AudioPlayback
    private val playbackHolder: PlaybackHolder
    private val serviceRunner: ServiceRunner
    private val audioFileDownloader: AudioFileDownloader
    private val soundServiceHolder: SoundServiceHolder
    private val nextAudioTrack: NextAudioTrack

    /**
     * 4095 sets both default bits, so the no-argument constructor resolves every dependency from
     * Koin.
     */
    constructor() : this(null, null, 4095)

    init {
        // Dependencies the caller left to their defaults are resolved from the Koin root scope.
        var resolvedAudioUseCase = getAudioUseCase
        if ((defaultsMask and 1) != 0) {
            val koin = u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = (koin.m as C8.a_2).b
            resolvedAudioUseCase = P1.a_2.e(z_2.a, GetAudioUseCase::class.java, rootScope, null, null) as GetAudioUseCase
        }
        var resolvedAvailableAudioUseCase = getAvailableAudioUseCase
        if ((defaultsMask and 2) != 0) {
            val koin = u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = (koin.m as C8.a_2).b
            resolvedAvailableAudioUseCase = P1.a_2.e(
                z_2.a, GetAvailableAudioUseCase::class.java, rootScope, null, null
            ) as GetAvailableAudioUseCase
        }
        // The remaining dependencies are always resolved, regardless of defaultsMask. Each lookup
        // throws if Koin is not started.
        val koin = u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
        val rootScope = (koin.m as C8.a_2).b
        val factory = z_2.a
        val resolvedAudioPlayback = P1.a_2.e(factory, AudioPlayback::class.java, rootScope, null, null) as AudioPlayback
        val resolvedPlaybackHolder = P1.a_2.e(
            factory, PlaybackHolder::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as PlaybackHolder
        val resolvedServiceRunner = P1.a_2.e(
            factory, ServiceRunner::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as ServiceRunner
        val resolvedAudioFileDownloader = P1.a_2.e(
            factory, AudioFileDownloader::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as AudioFileDownloader
        val resolvedSoundServiceHolder = P1.a_2.e(
            factory, SoundServiceHolder::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as SoundServiceHolder
        // PlayerController, PlayerQueue, PlayerTimer and PlayerNotifications are resolved but not
        // stored, so their retrieval still happens on every construction.
        val playerController = P1.a_2.e(
            factory, PlayerController::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as PlayerController
        val playerQueue = P1.a_2.e(
            factory, PlayerQueue::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as PlayerQueue
        val resolvedNextAudioTrack = P1.a_2.e(
            factory, NextAudioTrack::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as NextAudioTrack
        val playerTimer = P1.a_2.e(
            factory, PlayerTimer::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as PlayerTimer
        val playerNotifications = P1.a_2.e(
            factory, PlayerNotifications::class.java,
            ((u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")).m as C8.a_2).b,
            null, null
        ) as PlayerNotifications
        // Throws when a use case was passed as null and its default bit is clear.
        audioUseCase = resolvedAudioUseCase!!
        availableAudioUseCase = resolvedAvailableAudioUseCase!!
        audioPlayback = resolvedAudioPlayback
        playbackHolder = resolvedPlaybackHolder
        serviceRunner = resolvedServiceRunner
        audioFileDownloader = resolvedAudioFileDownloader
        soundServiceHolder = resolvedSoundServiceHolder
        nextAudioTrack = resolvedNextAudioTrack
    }

    override fun getPlayerSettings(): SoundServiceHolder {
        return soundServiceHolder
    }

    override fun getVolume(): PlaybackHolder = playbackHolder

    override fun getRepeatMode(): NextAudioTrack {
        return nextAudioTrack
    }

    override fun getLoadingState(): S.g0_2<Any?> {
        // Loading and collection state both come from the available-audio use case, so the screen
        // observes the same source.
        return availableAudioUseCase.state.loading
    }

    override fun getMetadata(): GetAvailableAudioUseCase {
        return availableAudioUseCase
    }

    override fun stop() {
        PlayerScreenDefaults.stop(this, 1)
    }

    override fun setCollection(collection: AudioCollection, isUserInteraction: Boolean) {
        android.support.v4.media.a_2.O(this, collection, isUserInteraction)
    }

    override fun getAudioAt(index: Int): Media.Audio {
        return PlayerScreenDefaults.audioAt(this, index)
    }

    override fun loadAudio(url: String, listener: DownloadListener, callback: AudioLoadCallback): Any? {
        return audioFileDownloader.download(url, listener, callback)
    }

    override fun getSession(): H1.a_2 {
        // The session is tied to this view model's scope, so work launched there ends when the
        // view model is cleared.
        return androidx.lifecycle.N.i(this)
    }

    override fun getQueueState(): S.g0_2<Any?> {
        return availableAudioUseCase.state.collection
    }

    override fun getQueue(): GetAudioUseCase {
        return audioUseCase
    }

    override fun getProgress(): AudioPlayback {
        return audioPlayback
    }

    override fun getServiceRunner(): ServiceRunner {
        return serviceRunner
    }

    override fun setNowPlaying(collection: AudioCollection, audio: Media.Audio) {
        // This always throws; callers must not reach it on this screen.
        throw NullPointerException()
    }

    override fun getEventFlow(): S.W0_2<Any?> {
        // This always throws, so no event flow is available from this view model.
        throw NullPointerException()
    }
}
