package app.di.modules

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** One timed line of lyrics: its time range in seconds and its text, each observable. */
class EnvelopeSegment(range: ClosedFloatingPointRange<Double>, message: String) {
    val value: MutableState<ClosedFloatingPointRange<Double>> = mutableStateOf(range)
    val message: MutableState<String> = mutableStateOf(message)
}

/** Orders segments by start, then by end. */
class EnvelopeSegmentComparator : Comparator<EnvelopeSegment> {
    override fun compare(a: EnvelopeSegment, b: EnvelopeSegment): Int {
        val start = a.value.value.start.compareTo(b.value.value.start)
        return if (start != 0) start else a.value.value.endInclusive.compareTo(b.value.value.endInclusive)
    }
}
