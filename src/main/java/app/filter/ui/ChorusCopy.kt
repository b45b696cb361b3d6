package app.filter.ui

import re.solace.solacesdk.content.accessories.ChorusFilter

/** A chorus like this one with the given values changed. */
fun ChorusFilter.copy(
    rate: Double = this.rate, depth: Double = this.depth, delay: Double = this.delay,
    feedback: Double = this.feedback, mix: Double = this.mix,
): ChorusFilter = ChorusFilter.makeChorus(rate, depth, delay, feedback, mix)
