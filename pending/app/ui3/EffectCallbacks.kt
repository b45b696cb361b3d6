package app.ui3

import app.ads.listeners.ComposeLambda
import app.effects.ContentHolder
import app.media3.MediaContents
import app.vectorgraphics.MediaStateFlow

class EffectCallbacks(private val state: MediaStateFlow, private val kind: Int) {

    fun onDispose(): Any {
        return ComposeLambda(state, 10)
    }

    fun onStop(stop: Boolean) {
        // The session is released before the state and the current holder are cleared.
        AdsHolder.session.release()
        state.value = null
        AdsHolder.current = null
    }

    fun onResult(results: Array<Int>) {
        // An empty result array sets the state to false; any other array sets notice content with
        // 2000.
        if (results.isEmpty()) {
            state.value = false
        } else {
            ContentHolder.setContent(2000, MediaContents.notice)
        }
    }
}
