package V5

/** The float range start..end (a slider's value range). */
fun e_2(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end

/** The float range start..end under the readable name the export progress uses. */
fun FloatRange(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end
