/*
 * Supplies an empty confirm label suffix for every combination of arguments.
 */
package S5

import androidx.compose.runtime.Composer

/**
 * Q: the suffix that a dialog's confirm label gets after its text (FilterDialogLambda kind 0, as
 * Q(state, 10, false, composer, 2)). The first commit holds no body of it; the action that the
 * label confirms runs through b9.a_2.a, which runs it with no step before, so the label is chosen
 * to say no more: the suffix is empty.
 */
object a_2 {
    /**
     * No composer groups are started, so a call adds nothing to the composition.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Q(state: g9.p, kind: Int, flag: Boolean, composer: Composer, changed: Int): String = ""
}
