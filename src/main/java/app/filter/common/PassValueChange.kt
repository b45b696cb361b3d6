/*
 * Keeps every keystroke visible, but applies only text that parses as a float.
 */
package app.filter.common

import androidx.compose.runtime.MutableState
import re.solace.solacesdk.content.accessories.PassFilter

/**
 * The pass filter dialog's frequency field change: shows the typed [value] in [textState] and, when it
 * reads as a number, makes it the frequency of the dialog's pass filter in [passState], of its low
 * edge for [kind] 5, of its high edge for 6.
 */
class PassValueChange(
    @JvmField val textState: MutableState<Any?>,
    @JvmField val passState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val text = value as String
        textState.value = text
        // Typing 440 sets the chosen edge to 440.0. Typing 44x shows the text and leaves the
        // filter as it was.
        val frequency = text.toFloatOrNull() ?: return
        // The dialog's own copy is changed in place, so the field (keyed on it) keeps the typed text.
        val filter = passState.value as PassFilter
        // Any kind other than 5 writes the high edge.
        if (kind == 5) filter.lfrequency = frequency else filter.hfrequency = frequency
    }
}
