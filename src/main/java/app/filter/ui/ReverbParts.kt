/*
 * Pieces of the reverb and pass filter dialogs: factories that give each dialog a fresh
 * MutableState holding a copy to edit, composable bodies returned as Any for the caller to cast
 * back, and the confirm action. The untyped state arguments are cast when a piece is built, so a
 * wrong argument fails at construction rather than at drawing.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.toggle.ToggleSwitch
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.ReverbFilter
import app.ui.util.runComposable

/** The reverb dialog's confirm: ChorusFilterAction's reverb kind (a switched-off reverb is null). */
fun ReverbConfirmAction(onSelect: (ReverbFilter?) -> Unit, controller: PendingSubmitter, enabledState: Any?, filterState: Any?, kind: Int) =
    ChorusFilterAction(onSelect, controller, enabledState as MutableState<*>, filterState as MutableState<*>, kind)

/**
 * The reverb dialog's starting state (a saved state's init): a copy of [reverbFilter], or a new
 * reverb when there is none.
 */
class ReverbStateFactory(@JvmField val reverbFilter: ReverbFilter?, @JvmField val kind: Int) : () -> MutableState<ReverbFilter> {
    // makeReverb builds a new reverb from the five values, so edits in the dialog do not reach
    // reverbFilter; with no reverb, the default constructor's values apply.
    override fun invoke(): MutableState<ReverbFilter> = mutableStateOf(reverbFilter?.let {
        ReverbFilter.makeReverb(it.damping, it.dryLevel, it.wetLevel, it.roomSize, it.width)
    } ?: ReverbFilter())
}

/** The reverb dialog title's on/off switch (a composable lambda body), bound to [enabledState]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ReverbToggleContent(kind: Int, enabledState: Any?): Any {
    val state = enabledState as MutableState<Boolean>
    // The switch writes straight back into enabledState, so every reader of that state follows the
    // toggle.
    val body: @Composable () -> Unit = { ToggleSwitch(state.value, { state.value = it }) }
    return body
}

/**
 * The reverb dialog's values (a composable lambda body of a ColumnScope: the scope, the composer and
 * the changed flags): the reverb sliders (ReverbEffectsScreen) of the reverb in [filterState], active
 * while [enabledState] is on. A plain three-parameter function, so the composable lambda made of it
 * (a0.o_2) is called in that form.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ReverbOptionsContent(enabledState: Any?, filterState: Any?, kind: Int): Any {
    val enabled = enabledState as MutableState<Boolean>
    val state = filterState as MutableState<ReverbFilter>
    val body: @Composable () -> Unit = { ReverbEffectsScreen(enabled.value, state) }
    // The Function3 form takes scope, composer and changed; scope is ignored, and composer and
    // changed must be a Composer and an Int or the casts throw.
    return object : Function3<Any?, Any?, Any?, Unit> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
            (composer as Composer).runComposable(changed as Int, body)
        }
    }
}

/** The pass filter dialog title's on/off switch, as the reverb dialog's. */
fun FilterSelectLambda(kind: Int, enabledState: Any?): Any = ReverbToggleContent(kind, enabledState)

/**
 * The pass filter dialog's starting state for [combination] (a saved state's init): a copy of
 * [filter] when it has that combination, else a new pass filter of it.
 */
class FilterSaveLambda(
    @JvmField val kind: Int,
    @JvmField val filter: re.solace.solacesdk.content.accessories.PassFilter?,
    @JvmField val combination: re.solace.solacesdk.content.accessories.PassFilter.Combination,
) : () -> MutableState<re.solace.solacesdk.content.accessories.PassFilter> {
    override fun invoke(): MutableState<re.solace.solacesdk.content.accessories.PassFilter> {
        // A null filter, or one of another combination, is not copied.
        val source = filter?.takeIf { it.combination == combination }
        // The fallback is built as text from the combination's ordinal and zero values, e.g.
        // ordinal 1 gives "1*0.0*0.0*0*0", and is parsed like a saved filter; !! throws if
        // fromString returns null.
        return mutableStateOf(re.solace.solacesdk.content.accessories.PassFilter.fromString(source?.toString() ?: "${combination.ordinal()}*0.0*0.0*0*0")!!)
    }
}
