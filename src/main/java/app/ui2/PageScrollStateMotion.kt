package app.ui2

import androidx.compose.animation.core.animate
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** How far the indicator has been pulled, after the drag damping (the derived fraction state). */
val PageScrollState.currentOffset: Float
    get() = fraction

/** The callback run when a release passes the threshold; the state was made with it as listState. */
@Suppress("UNCHECKED_CAST")
val PageScrollState.onExpandState: State<() -> Unit>
    get() = listState as State<() -> Unit>

/**
 * Animates the indicator's offset from where it is to [offset]. The state's mutex cancels an
 * animation still running when a new one starts.
 */
suspend fun PageScrollState.animateOffsetTo(offset: Float) {
    flingBehavior.mutate {
        animate(initialValue = offsetState.floatValue, targetValue = offset) { value, _ ->
            offsetState.floatValue = value
        }
    }
}

/** The coroutine that moves the indicator to [offset] when the expanded state or its offset changes. */
class DragStartContinuation(
    val state: PageScrollState,
    val offset: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.animateOffsetTo(offset)
    }
}
