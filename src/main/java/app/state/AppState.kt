/*
 * Keeps one process-wide AppState whose Compose state fields screens read and write, so a change
 * recomposes every reader.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The app-wide UI state that screens share: the drawer, the cache size key, the foreground flag. */
class AppState {
    /** The drawer is shown while true; mainPanel animates it in and out. */
    val drawerOpen: MutableState<Boolean> = mutableStateOf(false)

    /** Flipped after the cache changes, so that the drawer measures the cache size again. */
    val cacheChanged: MutableState<Boolean> = mutableStateOf(false)

    /** True between the activity's resume and pause. */
    var isForeground: Boolean = false

    /**
     * current and get return the same instance, made when the companion loads. An AppState built
     * with the constructor is a separate object.
     */
    companion object {
        private val instance = AppState()

        @JvmStatic fun current(): AppState = instance

        @JvmStatic fun get(): AppState = instance
    }
}
