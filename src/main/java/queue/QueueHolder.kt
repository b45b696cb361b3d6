package queue

import androidx.compose.foundation.lazy.LazyListState

/** Compose foundation's lazy list state under the name FindAudioIndexJob uses for the list it scrolls. */
typealias QueueHolder = LazyListState

/** The list state's scroll under the static form FindAudioIndexJob calls. */
object QueueOps {
    suspend fun moveToIndex(state: LazyListState, index: Int) = state.scrollToItem(index)
}
