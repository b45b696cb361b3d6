/*
 * One shared holder of a Compose counter; composables that read updates recompose whenever it
 * changes.
 */
package app.downloads

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The downloads' signal: [updates] counts the downloads that finished, so a card that shows
 * whether a file is on the device (FilterSetRenderer) looks again after each.
 */
class DownloadTracker private constructor() {
    val updates: MutableState<Int> = mutableStateOf(0)

    companion object {
        // Built when the companion loads; get() always returns this instance.
        private val instance = DownloadTracker()

        @JvmStatic fun get(): DownloadTracker = instance
    }
}
