/*
 * Casts every value to EnvelopeSegment whatever the kind: a range 1.5..4.0 with message "hi" gives
 * "[1.5-4.0]: hi".
 */
package app.format

import app.di.modules.EnvelopeSegment

/**
 * Writes one value as a line of text; [kind] 14 writes a lyrics line as "[start-end]: text" (the
 * form CommonHelpers.parseLabeledRanges reads back).
 */
class FormatterDispatcher(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence {
        val segment = value as EnvelopeSegment
        val range = segment.value.value
        return "[${range.start}-${range.endInclusive}]: ${segment.message.value}"
    }
}
