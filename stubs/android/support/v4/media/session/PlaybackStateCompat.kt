// Stand-in for androidx.media:media (AAR, not served): android.support.v4.media.session.PlaybackStateCompat,
// over the platform PlaybackState.
package android.support.v4.media.session

import android.media.session.PlaybackState

class PlaybackStateCompat private constructor(private val state: PlaybackState) {
    /** The platform state this stands for. */
    fun getPlaybackState(): Any = state

    fun getState(): Int = state.state
    fun getPosition(): Long = state.position
    fun getPlaybackSpeed(): Float = state.playbackSpeed
    fun getActions(): Long = state.actions
    /**
     * Returns the platform actions, whereas the library returns its own
     * PlaybackStateCompat.CustomAction wrappers.
     */
    fun getCustomActions(): List<PlaybackState.CustomAction> = state.customActions

    class Builder {
        private val builder = PlaybackState.Builder()

        fun setState(state: Int, position: Long, playbackSpeed: Float, updateTime: Long) =
            apply { builder.setState(state, position, playbackSpeed, updateTime) }

        fun setActions(capabilities: Long) = apply { builder.setActions(capabilities) }

        fun addCustomAction(action: String, name: CharSequence, icon: Int) =
            apply { builder.addCustomAction(PlaybackState.CustomAction.Builder(action, name, icon).build()) }

        fun build() = PlaybackStateCompat(builder.build())
    }

    companion object {
        const val STATE_STOPPED = PlaybackState.STATE_STOPPED
        const val STATE_PAUSED = PlaybackState.STATE_PAUSED
        const val STATE_PLAYING = PlaybackState.STATE_PLAYING
    }
}
