/*
 * Gives Compose's scroll state, scope and fling types local names, and adds two helpers.
 * DeltaScrollController casts each consumer result to Float, so a non-Float result throws
 * ClassCastException. performAnimation runs performFling with the scope as its receiver.
 */
package app.gestures

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

// Compose foundation's scroll types under the names the decompiled Kotlin uses.
typealias ScrollableController = ScrollableState
typealias ScrollingScope = ScrollScope
typealias AnimationScope = FlingBehavior

/** A scrollable state that hands every delta to [consumeScrollDelta], which answers the consumed part. */
fun DeltaScrollController(consumeScrollDelta: (Float) -> Any?): ScrollableState =
    ScrollableState { consumeScrollDelta(it) as Float }

/** Runs the fling from [initialVelocity] in [scope] and returns the velocity left over. */
suspend fun FlingBehavior.performAnimation(scope: ScrollScope, initialVelocity: Float): Float =
    with(scope) { performFling(initialVelocity) }
