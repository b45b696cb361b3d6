package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

/**
 * Visibility stays on for at least 1100ms in total; if the block takes 300ms, the delay adds
 * 800ms, and a longer block adds none.
 */
internal suspend fun CoroutineScope.transientVisibilityEffect(
    visibility: MutableState<Boolean>,
    block: suspend CoroutineScope.() -> Unit
) {
    // Show right away
    visibility.value = true

    // Start time for the block
    val startTime = startTime()

    // Run the block
    block()

    // Time it took to run the block
    val elapsedTime = endTime() - startTime

    // Stay visible for at least 1100ms (1.1 seconds)
    delay((1_100 - elapsedTime).coerceAtLeast(0L))

    // Hide again
    visibility.value = false
}

private fun startTime(): Long = Clock.System.now().toEpochMilliseconds()

private fun endTime(): Long = Clock.System.now().toEpochMilliseconds()
