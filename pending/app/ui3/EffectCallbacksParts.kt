/*
 * Holds two callbacks over one shared state. onDispose returns a ComposeLambda built from that
 * state with kind 10. onResult either clears the state or shows notice content.
 */
package app.ui3

import app.ads.listeners.ComposeLambda
import app.effects.ContentHolder
import app.media3.MediaContents

// EffectCallbacks' onDispose and onResult moved here unchanged: onDispose builds a two-argument
// ComposeLambda(state, 10), a constructor that app.ads.listeners.ComposeLambda lacks (its kind 10
// restarts Toast2.showResource; app.audio.ui.ComposeLambda's (captured, kind) shape draws an add
// button for kinds above 8); onResult shows app.media3.MediaContents.notice, held nowhere. Nothing
// calls either. Not compiled.
class EffectCallbacksParts {

    fun onDispose(): Any {
        return ComposeLambda(state, 10)
    }

    fun onResult(results: Array<Int>) {
        // An empty result array sets the state to false; any other array sets notice content with
        // 2000.
        if (results.isEmpty()) {
            // The state is cleared only on an empty array; a non-empty one leaves it unchanged.
            state.value = false
        } else {
            ContentHolder.setContent(2000, MediaContents.notice)
        }
    }
}
