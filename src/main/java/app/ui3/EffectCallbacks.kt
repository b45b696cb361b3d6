package app.ui3

import app.vectorgraphics.MediaStateFlow

// onDispose and onResult are in EffectCallbacksParts (pending/).
class EffectCallbacks(private val state: MediaStateFlow, private val kind: Int) {

    fun onStop(stop: Boolean) {
        // The session is released before the state and the current holder are cleared.
        AdsHolder.session.release()
        state.value = null
        AdsHolder.current = null
    }
}
