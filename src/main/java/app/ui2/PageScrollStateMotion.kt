/*
 * Moves a PageScrollState's indicator: onPull turns drag deltas into a stored pulled distance and
 * a damped indicator offset, and animateOffsetTo animates that offset inside the state's
 * flingBehavior mutate call. maxOffsetState holds the raw pulled distance, offsetState the drawn
 * offset, and heightState the threshold the pull is compared with.
 */
package app.ui2

import androidx.compose.animation.core.animate
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.pow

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
        // Every animation frame writes its value straight into offsetState.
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

/**
 * Pulls the indicator by [pullDelta] (not while expanded): the pulled distance never goes below
 * zero, and the indicator follows it, with growing resistance past the threshold. Returns the part
 * of [pullDelta] used.
 */
fun PageScrollState.onPull(pullDelta: Float): Float {
    if (isExpanded) {
        // While expanded, nothing is consumed, so the whole delta is left over.
        return 0f
    }
    val distance = maxOffsetState.floatValue
    val newDistance = (distance + pullDelta).coerceAtLeast(0f)
    maxOffsetState.floatValue = newDistance
    offsetState.floatValue = indicatorPosition()
    // Example: distance 30 and pullDelta -50 clamp to 0, returning -30, the part actually used.
    return newDistance - distance
}

/** The damped pull up to the threshold; past it, at most half the threshold more, eased. */
private fun PageScrollState.indicatorPosition(): Float {
    val pulled = currentOffset
    val threshold = heightState.floatValue
    if (pulled <= threshold) {
        return pulled
    }
    val overshoot = (abs(pulled / threshold) - 1f).coerceIn(0f, 2f)
    val tension = overshoot - overshoot.pow(2) / 4
    // With threshold 100, a pull of 150 gives overshoot 0.5, tension 0.4375 and position 143.75;
    // pulls of 300 or more reach 200.
    return threshold + threshold * tension
}
