/*
 * Runs as a suspending function type: invoke waits delayMillis, then pauses the player through
 * AppSettings' controller. The scope argument goes unused, and cancelling the coroutine during the
 * wait skips the pause.
 */
package timernotice

import app.media2.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The sleep timer's countdown, run in the timer's scope: when [delayMillis] have passed, playback
 * stops. Turning the timer off cancels it with the scope's other children.
 */
class TimerCountdownJob(
    @JvmField val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        AppSettings.controller().pause()
    }
}
