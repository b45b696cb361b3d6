/*
 * Reads and writes the four gain fields of a filter set: one lambda gives a slider's starting
 * value, the other shows each change and stores it back.
 */
package app.ads.listeners

import androidx.compose.runtime.MutableState
import re.solace.solacesdk.content.accessories.FilterSet

/**
 * The initial value of a gain slider: [variant] 0 the primary source's gain, else the secondary's;
 * [left] picks the left channel's gain, else the right's.
 */
class GainValueLambda(val variant: Int, val filterSet: FilterSet, val left: Boolean) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> if (left) filterSet.lGainPrimary else filterSet.rGainPrimary
        else -> if (left) filterSet.lGainSecondary else filterSet.rGainSecondary
    }
}

/**
 * A gain slider's change handler: shows the value in [gain] and writes it into [filterSet],
 * [kind] 1 the primary source's gain, else the secondary's, [left] the left channel's.
 */
class GainChangeLambda(val left: Boolean, val filterSet: FilterSet, val gain: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any Number is accepted (an Int 1 becomes 1.0f); a non-number throws ClassCastException
        // before anything is written.
        val level = (value as Number).toFloat()
        gain.value = level
        // The codes differ from GainValueLambda: here kind 1 selects primary, there variant 0
        // does. For example, kind 1 with left true writes lGainPrimary.
        when {
            kind == 1 && left -> filterSet.lGainPrimary = level
            kind == 1 -> filterSet.rGainPrimary = level
            left -> filterSet.lGainSecondary = level
            else -> filterSet.rGainSecondary = level
        }
    }
}
