// Invented name for android.support.v4.media.session.MediaSessionCompat.Callback (stand-in beside it),
// with the letter names its decompiled subclass overrides: b custom action, c media button, d pause,
// e play, f play from media id, g play from search, h seek, i repeat mode, j shuffle mode, k next,
// l previous, m stop.
package android.support.v4.media.session

import android.content.Intent
import android.os.Bundle

abstract class j : MediaSessionCompat.Callback() {
    open fun b(action: String) {}
    open fun c(intent: Intent?): Boolean = false
    open fun d() {}
    open fun e() {}
    open fun f(url: String?) {}
    open fun g(query: String?) {}
    open fun h(pos: Long) {}
    open fun i(repeat: Int) {}
    open fun j(shuffle: Int) {}
    open fun k() {}
    open fun l() {}
    open fun m() {}

    /**
     * The extras Bundle is dropped here and in the media id and search handlers, whereas the
     * library passes it on to the callback.
     */
    final override fun onCustomAction(action: String, extras: Bundle?) = b(action)
    final override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean = c(mediaButtonEvent)
    final override fun onPause() = d()
    final override fun onPlay() = e()
    final override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) = f(mediaId)
    final override fun onPlayFromSearch(query: String?, extras: Bundle?) = g(query)
    final override fun onSeekTo(pos: Long) = h(pos)
    final override fun onSetRepeatMode(repeatMode: Int) = i(repeatMode)
    final override fun onSetShuffleMode(shuffleMode: Int) = j(shuffleMode)
    final override fun onSkipToNext() = k()
    final override fun onSkipToPrevious() = l()
    final override fun onStop() = m()
}
