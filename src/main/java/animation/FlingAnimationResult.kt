package animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/** Offset still left to travel after a snapping animation, with the state it ended in. */
class FlingAnimationResult<T, V : AnimationVector>(
    val remainingOffset: T,
    val currentAnimationState: AnimationState<T, V>,
)

/** Called with the distance consumed by each animation step. */
typealias FlingStepCallback = (Float) -> Unit
