/*
 * Helpers for the pass filter dialog: a one-line Modifier.then adapter, a TextStyle copy that
 * turns a packed Long colour into a Color before calling copyStyle, and a builder for the roll-off
 * chip row. The builder hands its composable body back as Any, so the caller has to cast it to a
 * composable function and call it inside a composition.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.filters.ui.TagFlowRow
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import L0.copyStyle
import re.solace.solacesdk.content.accessories.PassFilter

// The pass filter dialog's pieces (FilterContentLambda) that its code calls under decompiled names
// and that the first commit holds under no name.

/** Modifier.then(other) */
fun Modifier.K(other: Modifier): Modifier = then(other)

/** TextStyle.copy(color, fontSize, fontWeight, textAlign) with the colour passed packed (L0's copyStyle). */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, fontFeatureSettings: String?, textAlign: Int, lineHeight: Long, a: Any?, b: Any?, defaults: Int,
): TextStyle = copyStyle(
    style, Color(color.toULong()), fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, fontFeatureSettings,
    textAlign, lineHeight, a, b, defaults,
)

/**
 * The pass filter dialog's roll-off picker (a composable lambda body): one chip per step of [steps]
 * (dB per octave); the chosen one becomes the roll-off of the pass filter in [passState], of its low
 * edge for [side] 0, of its high edge for 1.
 */
fun FilterFrequencyLambda(side: Int, passState: MutableState<Any?>, steps: List<Int>): Any {
    // The body reads passState.value each time it composes, so the selected chip follows whatever
    // filter the state holds now.
    val body: @Composable () -> Unit = {
        val filter = passState.value as PassFilter
        val current = if (side == 0) filter.lrollOff else filter.hrollOff
        TagFlowRow(steps.map { it.toString() }.toImmutableList(), persistentSetOf(current.toString())) { step, _ ->
            passState.value = PassFilter.fromString(filter.toString())!!.also {
                // The step goes into a copy made by a toString and fromString round trip, and that
                // copy replaces the state's value; the shown filter is not edited in place, and !!
                // throws if fromString returns null.
                if (side == 0) it.lrollOff = step.toInt() else it.hrollOff = step.toInt()
            }
        }
    }
    return body
}
