package app.playlist.editor

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus

/**
 * The main-thread scope that the editor's sheet actions run in. Showing and hiding a sheet
 * animates, which needs a frame clock (a composition's own scope carries one): this one paces
 * frames at about 60 per second.
 */
val SheetScope: CoroutineScope get() = MainScope() + SheetFrameClock

private object SheetFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        delay(16)
        return onFrame(System.nanoTime())
    }
}
