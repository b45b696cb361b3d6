package ranges

/** IntProgression under the name the auto-size text's box content imports. */
typealias Progression = IntProgression

/** The ints from [start] to [endInclusive] by [step], as the auto-size text builds its size ranges. */
fun SteppedRange(start: Int, endInclusive: Int, step: Int): IntProgression =
    IntProgression.fromClosedRange(start, endInclusive, step)
