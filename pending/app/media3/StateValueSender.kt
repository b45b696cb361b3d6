package app.media3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.audio.collection.AudioCollectionViewModel
import app.audio.pages.AudioPages

class StateValueSender(
    private val repository: AudioCollectionViewModel,
    private val index: Int,
    private val sheetState: PagerState,
    private val valueHolder: State<*>
) {
    // Passes the current pages and the page index on to the pager.
    suspend fun invoke(): Any? {
        // The cast throws if the holder does not hold AudioPages at this moment.
        val value = valueHolder.value as AudioPages
        MediaText.selectPage(repository, value, index, sheetState)
        return Unit
    }
}
