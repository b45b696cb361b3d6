// Stand-in for androidx.media:media (AAR, not served): android.support.v4.media.session.MediaSessionCompat,
// its Callback and Token, over the platform MediaSession.
package android.support.v4.media.session

import android.content.Context
import android.content.Intent
import android.media.Rating
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat

class MediaSessionCompat(context: Context, tag: String) {
    private val session = MediaSession(context, tag)

    /** The token that browsers and the media notification connect with. */
    val sessionToken: Token = Token(session.sessionToken)

    var isActive: Boolean
        get() = session.isActive
        set(value) { session.isActive = value }

    fun setCallback(callback: Callback?) = session.setCallback(callback?.platform)

    fun setMetadata(metadata: MediaMetadataCompat?) =
        session.setMetadata(metadata?.getMediaMetadata() as android.media.MediaMetadata?)

    fun setPlaybackState(state: PlaybackStateCompat?) =
        session.setPlaybackState(state?.getPlaybackState() as android.media.session.PlaybackState?)

    fun release() = session.release()

    /** The platform session this stands for. */
    fun getMediaSession(): Any = session

    class Token internal constructor(private val inner: MediaSession.Token) {
        /** The platform token. */
        fun getToken(): Any = inner
    }

    /** Receives the transport controls and media buttons that reach the session. */
    abstract class Callback {
        open fun onCommand(command: String, extras: Bundle?, cb: ResultReceiver?) {}
        open fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean = false
        open fun onPlay() {}
        open fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {}
        open fun onPlayFromSearch(query: String?, extras: Bundle?) {}
        open fun onPlayFromUri(uri: Uri?, extras: Bundle?) {}
        open fun onSkipToQueueItem(id: Long) {}
        open fun onPause() {}
        open fun onSkipToNext() {}
        open fun onSkipToPrevious() {}
        open fun onFastForward() {}
        open fun onRewind() {}
        open fun onStop() {}
        open fun onSeekTo(pos: Long) {}
        /**
         * This stub takes the platform Rating, while androidx's callback takes a RatingCompat.
         */
        open fun onSetRating(rating: Rating?) {}
        /**
         * Nothing in this stub ever calls onSetRepeatMode or onSetShuffleMode, because the
         * platform callback has no such methods and custom actions pass through unchanged;
         * androidx turns its own repeat and shuffle actions into these calls.
         */
        open fun onSetRepeatMode(repeatMode: Int) {}
        open fun onSetShuffleMode(shuffleMode: Int) {}
        open fun onCustomAction(action: String, extras: Bundle?) {}

        internal val platform = object : MediaSession.Callback() {
            override fun onCommand(command: String, args: Bundle?, cb: ResultReceiver?) =
                this@Callback.onCommand(command, args, cb)
            override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean =
                this@Callback.onMediaButtonEvent(mediaButtonIntent) || super.onMediaButtonEvent(mediaButtonIntent)
            override fun onPlay() = this@Callback.onPlay()
            override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) = this@Callback.onPlayFromMediaId(mediaId, extras)
            override fun onPlayFromSearch(query: String?, extras: Bundle?) = this@Callback.onPlayFromSearch(query, extras)
            override fun onPlayFromUri(uri: Uri?, extras: Bundle?) = this@Callback.onPlayFromUri(uri, extras)
            override fun onSkipToQueueItem(id: Long) = this@Callback.onSkipToQueueItem(id)
            override fun onPause() = this@Callback.onPause()
            override fun onSkipToNext() = this@Callback.onSkipToNext()
            override fun onSkipToPrevious() = this@Callback.onSkipToPrevious()
            override fun onFastForward() = this@Callback.onFastForward()
            override fun onRewind() = this@Callback.onRewind()
            override fun onStop() = this@Callback.onStop()
            override fun onSeekTo(pos: Long) = this@Callback.onSeekTo(pos)
            override fun onSetRating(rating: Rating) = this@Callback.onSetRating(rating)
            override fun onCustomAction(action: String, extras: Bundle?) = this@Callback.onCustomAction(action, extras)
        }
    }
}
