/*
 * Runs audio playback as a media browser service. It copies the current track and transport state
 * from the shared AppSettings controller into a MediaSessionCompat and into a foreground
 * notification, and it serves the browse tree to media clients. Notification buttons arrive in
 * onStartCommand as an integer "action" extra, which pauses or resumes, skips, cycles repeat or
 * shuts the whole process down. Any other intent goes to foregroundNewAudio. updateMediaSession is
 * where metadata, playback state and notification buttons are rewritten, using the lazily built
 * builder and actions held in the fields. Background work runs on one scope, which is cancelled in
 * onDestroy.
 */
package re.solace.sol.service

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaRouter
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.media.AudioManagerCompat
import androidx.media.MediaBrowserServiceCompat
import app.core.AppContext
import app.monetize.AppValueSupplier
import features.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.playback.DependencyProvider
import app.playback.ForegroundActionLambda
import app.playback.foregroundFilterSet
import app.playback.foregroundLoad
import app.playback.foregroundNewAudio
import app.playback.foregroundSetup
import app.playback.MediaSessionCallback
import re.solace.sol.MainActivity
import re.solace.solacesdk.content.accessories.FilterSet
import app.media2.AppSettings
import settings.ControllerTask
import store.AppSettingsStore
import app.audio4.NextAudioTrack
import app.audio4.PreviousAudioTrack
import kotlin.system.exitProcess

/**
 * Primary service for audio playback; owns the media session and the playback notification.
 */
class ForegroundService : MediaBrowserServiceCompat() {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. The scope is
     * cancelled in onDestroy.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Tapping the notification opens MainActivity, through an immutable PendingIntent with request
     * code 5.
     */
    val contentIntent = PendingIntent.getActivity(
        AppContext.get(), 5,
        Intent(AppContext.get(), MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

    val lazyLock by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(0))

    /**
     * Built once and cast to NotificationCompat.Builder wherever it is used. updateMediaSession
     * edits this same builder in place, so its text, icon and actions carry over from one update
     * to the next.
     */
    val playbackHolder = lazy(ForegroundActionLambda(this, 0))

    val skipHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(1))

    val repeatHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(2))

    /**
     * Assigned outside this class. updateMediaSession polls until it is set, since reading an
     * unassigned lateinit throws.
     */
    lateinit var fallbackImage: Bitmap

    /**
     * Its speed becomes the playback rate in the session state. It stays FilterSet.EMPTY until the
     * engine reports a filter set.
     */
    var filterSet: FilterSet = FilterSet.EMPTY

    /**
     * Created and activated with the service, so its token exists when onCreate hands it to
     * browser clients.
     */
    val mediaSession: MediaSessionCompat =
        MediaSessionCompat(AppContext.get(), "sol:Playback").apply {
            setCallback(MediaSessionCallback(this@ForegroundService))
            isActive = true }

    val smallIcon = lazy(ForegroundActionLambda(this, 9))

    val previousIntent = lazy(AppValueSupplier(9))

    val nextIntent = lazy(AppValueSupplier(10))

    val toggleIntent = lazy(AppValueSupplier(11))

    val exitIntent = lazy(AppValueSupplier(7))

    val repeatIntentLazy = lazy(AppValueSupplier(8))

    val previousAction = lazy(ForegroundActionLambda(this, 1))

    val nextAction = lazy(ForegroundActionLambda(this, 2))

    val resumeAction = lazy(ForegroundActionLambda(this, 3))

    val pauseAction = lazy(ForegroundActionLambda(this, 4))

    val stopAction = lazy(ForegroundActionLambda(this, 5))

    val repeatOneIcon = lazy(ForegroundActionLambda(this, 6))

    val repeatAllIcon = lazy(ForegroundActionLambda(this, 7))

    val repeatOffIcon = lazy(ForegroundActionLambda(this, 8))

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // detach lets the coroutine send the result later. Returning without detach or sendResult
        // makes the browser library throw.
        result.detach()
        scope.launch { foregroundLoad(parentId, this@ForegroundService, result) }
    }

    // Every browser gets the one root; its children are the five top-level nodes that
    // MediaRootLoader builds (see BrowseChildrenLoader, parent "root").
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) =
        BrowserRoot("root", null)

    fun repeatIntent() = repeatIntentLazy.value as PendingIntent

    suspend fun updateMediaSession(
        createNotification: Boolean = true,
        playing: Boolean = true
    ) {
        // the placeholder artwork has to be ready before anything is published
        while (!::fallbackImage.isInitialized) {
            delay(500L)
        }
        val audio = AppSettings.instance().currentMedia.value
        // With no current media, the notification is removed and the service stops itself, so
        // nothing stale stays on screen.
        if (audio == null) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
            return
        }
        if (playing) {
            // Uses the album art for the track's path, or the placeholder when none loads.
            val image = AppSettings.instance().loadAlbumArt(audio.path)?.bitmap ?: fallbackImage
            // Duration is kept in seconds and converted to milliseconds here; for example, 215.5 s
            // becomes 215500 ms.
            val metadata = MediaMetadataCompat.Builder()
                .putLong(
                    MediaMetadataCompat.METADATA_KEY_DURATION,
                    (AppSettings.instance().duration.value * 1000).toLong()
                )
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audio.name)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, audio.artist)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, image)
                .build()
            mediaSession.isActive = true
            mediaSession.setMetadata(metadata)
            // Only the shared builder changes here. It is posted further down, and only when
            // createNotification is true.
            val notification = playbackHolder.value as NotificationCompat.Builder
            notification.setContentText(audio.artist)
            notification.setContentTitle(audio.name)
            notification.setLargeIcon(image)
        }

        // playerState 0 and 1 map to paused and playing. Any other value reports stopped.
        val state = when (AppSettings.instance().playerState.value) {
            0 -> PlaybackStateCompat.STATE_PAUSED
            1 -> PlaybackStateCompat.STATE_PLAYING
            else -> PlaybackStateCompat.STATE_STOPPED
        }
        // The position is scaled from seconds to milliseconds like the duration. Paired with
        // elapsedRealtime as the update time, it lets clients extrapolate the position at the
        // given speed.
        val stateBuilder = PlaybackStateCompat.Builder()
            .setState(
                state,
                (AppSettings.instance().position() * 1000).toLong(),
                filterSet.speed.toFloat(),
                SystemClock.elapsedRealtime()
            )
            // bitmask of the supported transport controls
            .setActions(2363191L)
            .addCustomAction("Stop", "Stop", 2131165277)
        // The Repeat custom action picks its icon from repeatMode in the same way as notification
        // slot 4 below.
        if (FeatureFlags.isRepeatAvailable()) {
            val repeatIcon = when (AppSettings.instance().repeatMode.value) {
                -1 -> 2131165328
                1 -> 2131165330
                else -> 2131165329
            }
            stateBuilder.addCustomAction("Repeat", "Repeat", repeatIcon)
        }
        mediaSession.setPlaybackState(stateBuilder.build())

        (playbackHolder.value as NotificationCompat.Builder).mActions[1] =
            if (AppSettings.instance().playerState.value == 1) pauseAction.value as NotificationCompat.Action
            else resumeAction.value as NotificationCompat.Action
        // Slots 1 and 4 are replaced by index, so the builder must already hold at least five
        // actions. Slot 1 shows pause while playing (state 1) and resume otherwise.
        val actions = (playbackHolder.value as NotificationCompat.Builder).mActions
        actions[4] = if (FeatureFlags.isRepeatAvailable()) {
            when (AppSettings.instance().repeatMode.value) {
                -1 -> repeatAllIcon.value as NotificationCompat.Action
                1 -> repeatOneIcon.value as NotificationCompat.Action
                else -> repeatOffIcon.value as NotificationCompat.Action
            }
        } else {
            // Without repeat, slot 4 gets an empty action, so the remaining buttons keep their
            // positions.
            NotificationCompat.Action(null, null, null)
        }
        if (createNotification) {
            try {
                // Posts the builder under id 222. Any exception here is dropped, and the session
                // state set above still stands.
                ServiceCompat.startForeground(
                    this,
                    222,
                    (playbackHolder.value as NotificationCompat.Builder).build(),
                    2
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Setup runs on the scope, so onCreate returns without waiting for it.
        scope.launch { foregroundSetup(this@ForegroundService) }
        // the engine tells which filter set plays now; its speed is the session's playback rate
        val onFilterSet: suspend (Int) -> Unit = { foregroundFilterSet(this, it) }
        AppSettings.instance().runWith(onFilterSet as Function2<*, *, *>)
        // Browser clients connect to the session through this token.
        sessionToken = mediaSession.sessionToken
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaSession.isActive = false
        // Releasing the session and cancelling the scope stops pending loads and updates along
        // with the service.
        mediaSession.release()
        scope.cancel()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startID: Int
    ): Int {
        // Becomes null when the intent is null, which falls through to the last branch.
        val action = intent?.let { it.getIntExtra("action", -1) }

        if (action == 11) {

            val controller = AppSettings.instance()

            // Toggle: state 1 (playing) pauses, and any other state resumes.
            if (controller.playerState.value == 1) {

                controller.pause()

            } else {

                controller.resumePlayback()
            }

        } else if (action == 12) {

            (skipHandler as NextAudioTrack).playNext()

        } else if (action == 10) {

            (repeatHandler as PreviousAudioTrack).playPrevious()

        } else if (action == 13) {

            val controller = AppSettings.instance()
            // On shutdown, the controller receives task 2, gives up audio focus, drops its routing
            // callback and resets. Only then are the session and the foreground notification torn
            // down.
            controller.dispatch(ControllerTask(2, null))

            AudioManagerCompat.abandonAudioFocusRequest(controller.audioManager, controller.audioFocusRequest)

            val mediaRouter =
                AppContext.get().getSystemService("media_router") as MediaRouter

            mediaRouter.removeCallback(controller.routerCallback)

            controller.reset()

            // The check is needed because releasing a wake lock that is not held throws.
            if (controller.wakeLock.isHeld) {
                controller.wakeLock.release()
            }

            mediaSession.release()
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()

            // Stored settings must be cleared before exitProcess, because nothing after that call
            // runs.
            AppSettingsStore.clear()

            exitProcess(0)

        } else if (action == 14) {

            // Repeat cycles from 0 to -1, then to 1, then back to 0. Any other value is left
            // unchanged.
            when (AppSettings.instance().repeatMode.value) {
                -1 -> AppSettings.instance().setRepeatMode(1)
                0 -> AppSettings.instance().setRepeatMode(-1)
                1 -> AppSettings.instance().setRepeatMode(0)
            }

        } else {
            // Any other intent, including a null one, is handed to foregroundNewAudio on the
            // scope.
            scope.launch { foregroundNewAudio(this@ForegroundService, intent) }
        }

        // Not sticky, so a killed service is not recreated with a null intent.
        return START_NOT_STICKY
    }
}
