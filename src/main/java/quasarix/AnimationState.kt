package quasarix

public data class AnimationState(
    val composition: Any?,
    val progress: Float,
    val iterations: Int,
    val reverseOnRepeat: Boolean,
    val isPlaying: Boolean,
    val isCompleted: Boolean,
    val duration: Float,
    val speed: Float,
) {
    /**
     * Labels the output QuasarixAnimationState instead of the class name; fields print in
     * constructor order.
     */
    override fun toString(): String =
        "QuasarixAnimationState(composition=$composition, progress=$progress, iterations=$iterations, " +
            "reverseOnRepeat=$reverseOnRepeat, isPlaying=$isPlaying, isCompleted=$isCompleted, " +
            "duration=$duration, speed=$speed)"
}
