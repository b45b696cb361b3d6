/*
 * Polls the controller's duration and position for as long as the scope is active, reporting them
 * only while playerState is 1.
 */
package app.media2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import re.solace.solacesdk.content.MediaController

internal suspend fun MediaController.pollPlaybackContinuation(
    intervalSeconds: Double,
    onPlaybackUpdate: (totalDuration: Double, currentPosition: Double) -> Unit,
    scope: CoroutineScope
) {
    while (scope.isActive) {
        if (playerState.value == 1) {
            val totalDuration = getDuration()
            val currentPosition = getPosition()
            onPlaybackUpdate(totalDuration, currentPosition)
            // An interval of 0.5 gives a 500 ms delay, and anything under a millisecond truncates
            // to zero.
            delay((intervalSeconds * 1000).toLong())
        } else {
            // In any other state the loop checks again after one second.
            delay(1000)
        }
    }
}
