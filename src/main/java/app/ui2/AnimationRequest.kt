/*
 * Data class equality on direction and start offset lets ToolbarAnimator ignore repeated identical
 * requests.
 */
package app.ui2

data class AnimationRequest(
    val direction: Direction,
    val startOffset: Float
)
