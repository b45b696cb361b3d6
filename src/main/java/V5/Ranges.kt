package V5

/** The float range start..end (a slider's value range). */
fun e_2(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end
