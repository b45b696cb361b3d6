/*
 * Routes media-session callbacks from the base class j into the foreground service and the
 * AppSettings controller. Custom actions fire the service's pending intents, and media-button
 * intents toggle playback. Playlist, search and seek requests run as coroutines on the service's
 * scope, so those callbacks return before the work finishes. Skip requests go through the
 * service's skip and repeat handlers cast to the track classes, and the final stop path resets the
 * player before the service leaves the foreground.
 */
package app.playback

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.support.v4.media.session.j
import android.view.KeyEvent
import app.media2.AppSettings
import compat.IntentExtras
import kotlinx.coroutines.launch
import re.solace.sol.service.ForegroundService
import androidx.core.app.ServiceCompat
import app.audio4.NextAudioTrack
import app.audio4.PreviousAudioTrack

class MediaSessionCallback(private val service: ForegroundService) : j() {

    override fun b(action: String) {
        // Only "Stop" and "Repeat" act; any other action string is ignored.
        when (action) {
            "Stop" -> (service.exitIntent.value as PendingIntent).send()
            "Repeat" -> service.repeatIntent().send()
        }
    }
    // Play and pause keys toggle playback when pressed down.
    override fun c(intent: Intent?): Boolean {
        // On API 33 and up the event is read through IntentExtras; older versions use the
        // deprecated extra with a safe cast. A null intent or a missing event returns false,
        // leaving the button unhandled.
        val event = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                IntentExtras.keyEvent(it) as KeyEvent?
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_KEY_EVENT) as? KeyEvent
            }
        } ?: return false
        // Only ACTION_DOWN is handled, so one press and its release don't toggle twice; every
        // other key or action returns false.
        return if ((event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || event.keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) && event.action == KeyEvent.ACTION_DOWN) {
            // A playerState of 1 pauses; any other value calls playNext.
            if (AppSettings.controller().playerState.value.toInt() == 1) { AppSettings.controller().pause() } else { AppSettings.controller().playNext() }
            true
        } else { false }
    }
    override fun d() {
        AppSettings.controller().pause()
    }
    override fun e() {
        AppSettings.controller().playNext()
    }
    override fun f(url: String?) {
        service.scope.launch {
            foregroundPlaylist(url, service)
        }
    }
    override fun g(query: String?) {
        service.scope.launch {
            foregroundAudioSelect(query, service)
        }
    }
    override fun h(pos: Long) {
        service.scope.launch {
            // The position is divided by 1000.0, so 2500 becomes 2.5. The session update runs
            // after the seek inside the same coroutine.
            AppSettings.controller().seekTo(pos / 1000.0)
            service.updateMediaSession(false, false)
        }
    }
    override fun i(repeat: Int) {
        // Values 0 and 1 pass through unchanged; any other value, such as 2, becomes -1.
        AppSettings.controller().setRepeatMode(when (repeat) {
            0 -> 0
            1 -> 1
            else -> -1
        })
    }
    override fun j(shuffle: Int) {
        // Any nonzero shuffle value turns autoplay on; only 0 turns it off.
        AppSettings.controller().setAutoplay(shuffle != 0)
    }
    override fun k() {
        (service.skipHandler as NextAudioTrack).playNext()
    }
    override fun l() {
        (service.repeatHandler as PreviousAudioTrack).playPrevious()
    }
    override fun m() {
        // The player is reset first, then the foreground notification is removed, and finally the
        // service stops itself.
        AppSettings.controller().resetPlayer()
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
