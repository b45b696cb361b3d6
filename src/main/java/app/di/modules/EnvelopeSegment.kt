/*
 * Observable lyric segments and their sort order: earliest start first, then earliest end.
 */
package app.di.modules

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One timed line of lyrics: its time range in seconds (start a(), end d(), as the range editor
 * writes it) and its text, each observable.
 */
class EnvelopeSegment(range: ClosedFloatingPointRange<Double>, message: String) {
    /**
     * A range that already is a V5.o_2 is kept as given; any other range is rebuilt with V5.n_2
     * from its start and end.
     */
    val value: MutableState<ClosedFloatingPointRange<Double>> = mutableStateOf(range as? V5.o_2<Double> ?: V5.n_2(range.start, range.endInclusive))
    val message: MutableState<String> = mutableStateOf(message)

    /** The range under the name the range editor and the preview read it by. */
    val rangeState: MutableState<ClosedFloatingPointRange<Double>> get() = value
}

/** Orders segments by start, then by end. */
class EnvelopeSegmentComparator : Comparator<EnvelopeSegment> {
    override fun compare(a: EnvelopeSegment, b: EnvelopeSegment): Int {
        val start = a.value.value.start.compareTo(b.value.value.start)
        // Example: 1.0..3.0 and 1.0..2.0 tie on start, so the one ending at 2.0 sorts first.
        return if (start != 0) start else a.value.value.endInclusive.compareTo(b.value.value.endInclusive)
    }
}
