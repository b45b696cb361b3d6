/*
 * Holds the observable state of an audio player and passes playback, seeking, filters, metadata
 * and saving through to native methods in the SolaceDSP library. Public methods write Compose
 * state on the caller's thread, then launch follow-up work on a background supervisor scope.
 * Native calls are usable only after init has loaded the library and registered the context and
 * listeners. playerState records progress: loading or resetting sets -1, pause or error sets 0,
 * and playWithFilters sets 1 once its start sequence ends. Many properties are aliases of the same
 * state objects, so a write through any alias reaches all readers.
 */
package re.solace.solacesdk.content

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaRouter
import android.os.PowerManager
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import callbacks.IntCallbackHolder
import app.media2.requestAudioFocus
import controller.AudioFocusListener
import app.media2.notifyCompletion
import app.media2.notifyError
import app.media2.MediaControllerCallbacks
import controller.MediaRouterCallback
import app.media2.pollPlaybackContinuation
import app.media2.selectAudioContinuation
import app.media2.notifyStop
import app.media2.stopPlaybackContinuation
import app.media2.updateSelectionContinuation
import app.playback2.PlaybackCallback
import app.core.AppContext
import graphics.BitmapHolder
import app.ads.holders.VolatileReference
import imaging.decodeSampledBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.PreferencesHolder
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.OnFilterInvalidatedListener
import re.solace.solacesdk.content.accessories.OnPlaybackFinishedListener
import re.solace.solacesdk.content.accessories.OnSavingProgressListener
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import app.ads.sdk.AdSdkProvider
import support.AudioSupport
import app.audio.filters.AudioCollectionUpdater
import app.media2.notifyIndexContinuation
import app.media.isPlayable

class MediaController {
    /**
     * SupervisorJob means a failing launched coroutine cancels neither the scope nor its siblings,
     * and Dispatchers.Default keeps launched work off the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * The !! makes construction throw if the system returns no AudioManager.
     */
    val audioManager: AudioManager = AppContext.current().getSystemService(AudioManager::class.java)!!
    /**
     * Requests full focus gain for music. With setWillPauseWhenDucked(true), ducking is reported
     * to the focus listener instead of being applied automatically by the system.
     */
    val audioFocusRequest : AudioFocusRequestCompat = AudioFocusRequestCompat
        .Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                .build()
        )
        .setOnAudioFocusChangeListener(AudioFocusListener(this))
        .setWillPauseWhenDucked(true)
        .build()

    /**
     * Because the lock is not reference counted, a single release() undoes any number of acquire()
     * calls. It is held from construction until the first pause, stop, reset or resetPlayer.
     */
    @SuppressLint("WakelockTimeout")
    val wakeLock: PowerManager.WakeLock = AppContext.current().getSystemService(PowerManager::class.java)!!
        .newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "sol:AudioPlayerWakeLock"
        )
        .apply {
            setReferenceCounted(false)
            acquire()
        }
    var playbackFinishedListener: OnPlaybackFinishedListener = MediaControllerCallbacks(this)
    val finishedHandler : MediaControllerCallbacks = MediaControllerCallbacks(this)
    val progressHandler : MediaControllerCallbacks = MediaControllerCallbacks(this)
    val mediaRouterCallback : MediaRouterCallback = MediaRouterCallback()
    /**
     * launchTracker keeps its current polling Job here so that the next call can cancel it.
     */
    val filterJob = VolatileReference()

    // observables
    // Never equal: syncAudioStateContinuation writes the same collection back after a shuffle, and its
    // readers (the queue) are told.
    val collectionState: MutableState<AudioCollection> = mutableStateOf(AudioCollection(), neverEqualPolicy())
    /**
     * Referential equality: assigning a different but equal Audio instance still notifies readers.
     */
    val audioState: MutableState<Media.Audio?> = mutableStateOf(null, referentialEqualityPolicy())
    val volumeState: MutableDoubleState = mutableDoubleStateOf(0.0)
    val positionState: MutableDoubleState = mutableDoubleStateOf(0.0)
    /**
     * -1 after loadAudio or resetPlayer, 0 after pause or reset, 1 after playWithFilters.
     * resumePlayback checks for 1.
     */
    val playerState: MutableIntState = mutableIntStateOf(-1)
    // saved value, if any, replaces the default
    val autoplayState: MutableState<Boolean> = mutableStateOf(false).apply {
        PreferencesHolder.getPreferences().get<Boolean>("g")?.let { value = it }
    }
    /**
     * Follows the same pattern as autoplay: if a saved Int exists under "i", it replaces the -1
     * default.
     */
    val repeatModeState: MutableIntState = mutableIntStateOf(-1).apply {
        PreferencesHolder.getPreferences().get<Int>("i")?.let { intValue = it }
    }
    val filtersState: MutableState<Filters> = mutableStateOf(Filters.EMPTY, referentialEqualityPolicy())
    val savingFormatState: MutableIntState = mutableIntStateOf(-1)
    val busyState: MutableState<Boolean> = mutableStateOf(false)
    var engineState : PlaybackCallback? = null
    var playRequested = false
    var currentAudio : Media.Audio? = null
    var playbackActive = false
    var playbackJob: AudioCollectionUpdater? = null

    // The names that callers read the states above under.
    val currentMedia get() = audioState
    val repeatMode get() = repeatModeState
    val isPlaying get() = playerState
    val routerCallback get() = mediaRouterCallback
    @JvmField
    val collection: MutableState<AudioCollection> = collectionState
    val currentCollection get() = collectionState
    val selectedCollection get() = collectionState
    @JvmField
    val selection: MutableState<Media.Audio?> = audioState
    val selectedAudio get() = audioState
    val filters get() = filtersState
    fun setCurrentCollection(collection: AudioCollection) = setCollection(collection)
    fun select(collection: AudioCollection) = setCollection(collection)
    @JvmField
    val featureEnabled: MutableState<Boolean> = autoplayState
    fun setFeatureEnabled(autoplay: Boolean) = setAutoplay(autoplay)
    fun play() = playNext()
    @JvmField
    val enabled: MutableState<Boolean> = busyState
    @JvmField
    val enabledFlow: MutableState<Boolean> = busyState
    val loading get() = busyState.value
    val volume get() = volumeState
    @get:JvmName("durationState")
    val duration: State<Double> = object : State<Double> {
        override val value get() = getDuration()
    }
    fun position() = getPosition()
    fun submit(listener: OnSavingProgressListener) = setSavingListener(listener)
    val mode get() = repeatModeState
    val shuffleEnabled get() = autoplayState
    val lastAudio get() = audioState
    val lastCount get() = playerState
    fun setMode(mode: Int) = setRepeatMode(mode)
    /**
     * The selection kept from the last run (prefs "c" and "d"): the audio is loaded, not played,
     * at the position saved while it last played.
     */
    fun setQueue(collection: AudioCollection?, audio: Media.Audio?) {
        loadAudio(collection, audio)
        // The position is stored as the raw bits of a Double inside a Long; for example, the bits
        // written for 12.5 decode back to 12.5. If no value is saved, no seek happens.
        PreferencesHolder.getPreferences().get<Long>("d")?.let { seekTo(Double.fromBits(it)) }
    }
    /**
     * Returns the launched Job, which is a child of the supervisor scope.
     */
    fun dispatch(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)

    init {
        // The live-audio route callback is registered only when the ad SDK provides a route
        // handler.
        if (AdSdkProvider.getInstance().routeHandler != null) {
            (AppContext.current().getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter)
                .addCallback(MediaRouter.ROUTE_TYPE_LIVE_AUDIO, mediaRouterCallback)
        }
        // The library must be loaded before any external method runs, so this line precedes the
        // three native registrations that follow.
        System.loadLibrary("SolaceDSP")
        a(AppContext.current())
        d(progressHandler)
        b(playbackFinishedListener)
    }

    /**
     * The previous tracker is always cancelled. A new one starts only when callbacks is non-null,
     * so launchTracker(0.0, null) just stops tracking.
     */
    fun launchTracker(timeoutDuration: Double, callbacks: MediaControllerCallbacks?) {
        (filterJob.a as Job?)?.cancel(null)
        callbacks?.let {
            filterJob.a = scope.launch { pollPlaybackContinuation(timeoutDuration, { duration, position -> it.invoke(position, duration) }, this) }
        }
    }

    /**
     * Keeps the listener and hands it to native code. playWithFilters later registers its own
     * holder in its place.
     */
    fun setFinishedCallback(listener: OnPlaybackFinishedListener) {
        playbackFinishedListener = listener
        b(playbackFinishedListener)
    }

    /**
     * The listener is only handed to native code; no Kotlin field keeps it.
     */
    fun setSavingListener(listener: OnSavingProgressListener) {
        d(listener)
    }

    /**
     * The new mode is visible to readers before the launched continuation runs.
     */
    fun setRepeatMode(mode: Int) {
        repeatModeState.value = mode
        scope.launch { stopPlaybackContinuation(mode) }
    }

    /**
     * The launched coroutine runs on another thread, so it is not ordered against the state write
     * that follows it.
     */
    fun setAutoplay(autoplay: Boolean) {
        scope.launch { updateSelectionContinuation(autoplay, this) }
        autoplayState.value = autoplay
    }

    /**
     * Stops tracking and releases the wake lock after marking the player unloaded (-1).
     */
    fun resetPlayer() {
        playerState.value = -1
        scope.launch { notifyStop(this@MediaController) }
        i()
        wakeLock.release()
        launchTracker(0.0, null)
    }

    /**
     * Both -1 and 0 trigger playNext. When the state is already 1, nothing happens.
     */
    fun resumePlayback() {
        if (playerState.value != 1) {
            playNext()
        }
    }

    fun stop() {
        s()
        wakeLock.release()
    }

    /**
     * Native metadata is returned as a copy whose only change is the lyrics field.
     */
    fun loadMetadata(audioPath: String): AudioMetadata {
        val audioMetadata = o(audioPath)
        // Null lyrics stay null; otherwise they are replaced by a map sorted by time.
        val lyrics = audioMetadata.lyrics?.let {
            it.toSortedMap()
        }
        return audioMetadata.copy(lyrics = lyrics)
    }

    /**
     * The embedded picture is tried first; if it is missing, the thrown exception routes to the
     * native fallback. Any exception from the fallback yields null. The retriever is always
     * released, and errors during release are ignored.
     */
    suspend fun loadAlbumArt(audioPath: String) : BitmapHolder? {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            return try {
                mediaMetadataRetriever.setDataSource(audioPath)
                val picture = mediaMetadataRetriever.embeddedPicture ?: throw IllegalStateException()
                picture.decodeSampledBitmap()
            } catch (e: Exception) {
                // fall back to the picture the native side reads
                q(audioPath)?.decodeSampledBitmap()
            }
        } catch (e: Exception) {
            return null
        } finally {
            try {
                mediaMetadataRetriever.release()
            } catch (_: Exception) {}
        }
    }

    fun getDuration(): Double {
        return k()
    }

    fun getPosition(): Double {
        return l()
    }

    /**
     * Unlike updateFilters, this does not record the filters in filtersState.
     */
    fun applyFiltersAsync(filters: Filters) {
        scope.launch { p(filters) }
    }

    fun pause() {
        playerState.value = 0
        scope.launch { notifyCompletion(this@MediaController) }
        h()
        wakeLock.release()
        launchTracker(0.0, null)
    }

    /**
     * Returns immediately; all of the work is in the launched coroutine.
     */
    fun playNext() {
        scope.launch { requestAudioFocus(this@MediaController) }
    }

    /**
     * Unsupported audio resets the player and keeps the current collection with nothing selected.
     * Supported but unplayable audio is loaded but not started.
     */
    fun play(currentCollection: AudioCollection?, currentAudio: Media.Audio) {
        if(AudioSupport.isSupported(currentAudio)) {
            loadAudio(currentCollection, currentAudio)
            if (currentAudio.isPlayable()) {
                playNext()
            }
        } else {
            resetPlayer()
            loadAudio(collectionState.value, null)
        }
    }

    /**
     * Acquires the wake lock before any native call. With an audio, it stops the tracker,
     * registers IntCallbackHolder(17) as the finished listener, opens the file, applies the
     * filters, seeks to set.startRange and starts. Without an audio, it only reapplies the filters
     * and restarts if the player is not already playing.
     */
    suspend fun playWithFilters(audio: Media.Audio?, filters: Filters, set: FilterSet, function: suspend () -> Unit) {
        playbackActive = true
        wakeLock.acquire()
        if (audio != null) {
            currentAudio = audio
            launchTracker(0.0, null)
            b(IntCallbackHolder(17))
            f(audio.path)
            applyFiltersAsync(filters)
            j(set.startRange)
            g()
        } else {
            applyFiltersAsync(filters)
            if (playerState.value != 1) {
                launchTracker(0.0, null)
                b(IntCallbackHolder(17))
                g()
            }
        }
        // The caller's block runs after the native start calls and before the state is set to playing.
        function()
        // The write happens on the scope's dispatcher. If function throws, playerState is never
        // set to 1.
        withContext(scope.coroutineContext) { playerState.intValue = 1 }
    }

    /**
     * Marks the player paused (0) and releases the wake lock before the error continuation is
     * launched.
     */
    fun reset() {
        playerState.value = 0
        t()
        wakeLock.release()
        scope.launch { notifyError(this@MediaController) }
    }

    /**
     * The native save runs on the caller's thread, and busy is true only while it runs.
     */
    fun saveAudio(preferredFormat: Int, path: String): String {
        busyState.value = true
        val res = r(path, preferredFormat)
        busyState.value = false
        return res
    }

    fun seekTo(position: Double) {
        volumeState.value = position
        j(position)
    }

    /**
     * The state records the filters immediately, while the native apply happens later on the
     * scope.
     */
    fun updateFilters(filters: Filters) {
        scope.launch { p(filters) }
        filtersState.value = filters
    }

    fun writeMetadata(audioPath: String, audioMetadata: AudioMetadata): Boolean? {
        return n(audioPath, audioMetadata)
    }

    /**
     * The cast is unchecked, so a Function2 of the wrong shape fails only when it is invoked. Each
     * index launches its own coroutine, so callbacks can overlap or arrive out of order.
     */
    fun runWith(function: Function2<*, *, *>) {
        e { index -> scope.launch { notifyIndexContinuation(index, function as suspend (Int) -> Unit) } }
    }

    /**
     * Playable audio becomes the selection. Otherwise an empty path is passed and the selection is
     * cleared. The continuation still receives the original audio either way.
     */
    fun loadAudio(collection: AudioCollection?, audio: Media.Audio?) {
        playerState.value = -1
        if (audio != null && audio.isPlayable()) {
            f(audio.path)
            audioState.value = audio
            positionState.value = l()
        } else {
            f("")
            audioState.value = null
        }
        //reset timer
        volumeState.value = 0.0
        //load the whole collection
        if (collection != null && collectionState.value !== collection) {
            setCollection(collection)
        }
        scope.launch { selectAudioContinuation(audio) }
    }

    /**
     * The id is saved under "b" asynchronously. The state write always notifies because of
     * neverEqualPolicy. Reapplying the current autoplay value relaunches
     * updateSelectionContinuation for the new collection.
     */
    fun setCollection(collection : AudioCollection) {
        scope.launch { PreferencesHolder.getPreferences().putString("b", collection.id) }
        collectionState.value = collection
        setAutoplay(autoplayState.value)
    }

    /**
     * These methods are bound to the SolaceDSP library. Calling one before System.loadLibrary
     * throws UnsatisfiedLinkError.
     */
    private external fun a(context: Context)
    private external fun b(listener : OnPlaybackFinishedListener)
    private external fun d(listener: OnSavingProgressListener)
    private external fun e(listener: OnFilterInvalidatedListener)
    private external fun f(filePath: String?)
    private external fun g()
    private external fun h()
    private external fun i()
    private external fun j(timeStamp: Double)
    private external fun k(): Double
    private external fun l(): Double
    private external fun n(audioPath: String, audioMetadata: AudioMetadata): Boolean
    private external fun o(audioPath: String): AudioMetadata
    private external fun p(filters: Filters)
    private external fun q(audioPath: String): ByteArray?
    private external fun r(outPath: String, savingFormat: Int): String
    private external fun s()
    private external fun t()

    companion object {
        @JvmField
        val fadeSeconds: Double = 3.0
        /**
         * The shortest range, in seconds, that a filter set's typed start or end leaves (its callers
         * name it MIN_RANGE and MIN_RANGE_LENGTH; the drag's shortest range, 1.5 s).
         */
        const val MIN_RANGE: Double = 1.5
        // Same value as MIN_RANGE, 1.5.
        const val MIN_RANGE_LENGTH: Double = MIN_RANGE
        @JvmField
        var instance: MediaController? = null
        @JvmField
        val supportedExtensions: List<String> = listOf("mp3", "wav", "flac", "ogg")

        @JvmStatic
        fun startEngine(controller: MediaController) = controller.g()

        @JvmStatic
        fun refreshPosition(controller: MediaController) {
            controller.resetPlayer()
            controller.volumeState.value = controller.l()
        }
    }
}
