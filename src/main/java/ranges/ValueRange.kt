package ranges

/** A slider's value range, start..endInclusive, under the name the slider's Java handlers use. */
interface ValueRange : ClosedFloatingPointRange<Float>
