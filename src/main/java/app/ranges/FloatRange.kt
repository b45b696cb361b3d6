package app.ranges

/** The float range start..end (a slider's value range). */
fun FloatRange(start: Float, end: Float): ClosedFloatingPointRange<Float> = V5.e_2(start, end)
