/*
 * invoke casts each slider value to a Number, keeps it as a Float in state and copies it into the
 * chosen filter; if the set lacks that filter, only state changes.
 */
package app.filter.ui

import androidx.compose.runtime.MutableState
import re.solace.solacesdk.content.accessories.FilterSet

/** The slider's initial value read from the filter set, by kind (FilterSetGetter). */
typealias FilterSetStateFactory = FilterSetGetter

/**
 * A filter slider's change handler: shows the value in [state] and writes it into [filterSet],
 * [kind] 2 the pass filter's roll-off (both edges), else the reverb's wet level.
 */
class FilterValueChange(
    @JvmField val filterSet: FilterSet,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val level = (value as Number).toFloat()
        state.value = level
        when (kind) {
            2 -> filterSet.passFilter?.let {
                // toInt truncates: a slider at 11.8 sets both roll-offs to 11.
                it.lrollOff = level.toInt()
                it.hrollOff = level.toInt()
            }
            else -> filterSet.reverbFilter?.wetLevel = level.toDouble()
        }
    }
}
