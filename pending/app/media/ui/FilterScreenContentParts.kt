/*
 * Builds one column for an animated filter screen. The column's node is emitted with a full-width
 * modifier and a start-aligned measure policy, and then one of two children fills it, chosen by
 * the filter value passed in. With no filter, a picker is shown whose selection callback writes
 * into the selected state. With a filter, a notice is shown whose click action carries that
 * filter, the apply function, the submitter and the selection. The constructor stores its
 * arguments once for invoke to read, and kind is always 0, so only that branch runs.
 */
package app.media.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.animation.AnimatedContentScope
import A.y_2
import S.S_2
import S.Y_2
import S.p
import androidx.lifecycle.U_2
import callbacks.SelectionCallback
import components.AudioComposeUtils
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import notice.TextComposable
import app.audio.jobs.PlayerActions
import re.solace.solacesdk.content.accessories.Filters
import app.ui2.NoticeComponents
import app.ui2.PendingSubmitter

// FilterScreenContent's kind 0 (the animated filter picker / notice column) and its constructor,
// moved here unchanged: it calls AudioComposeUtils.filterPicker and TextComposable.noticeContent,
// which the first commit holds under no name, and nothing in the first commit builds a kind 0
// FilterScreenContent. Not compiled.
class FilterScreenContentParts {
    /**
     * Stores every argument for invoke. viewModel is kept as U_2 and cast back to PlayerActions
     * when the picker is built, so the object passed in must be both types.
     */
    constructor(
        screen: NoticeComponents,
        viewModel: PlayerActions,
        filtersState: Filters?,
        selected: Y_2<Filters?>,
        filtersFlow: Function1<*, *>,
        navigator: PendingSubmitter
    ) {
        kind = 0
        this.screen = screen
        this.viewModel = viewModel as U_2
        this.filtersState = filtersState
        this.selected = selected
        this.filtersFlow = filtersFlow
        this.navigator = navigator
    }

    /**
     * The arguments arrive as Any?. p1 is the animated scope, which is only checked by the cast.
     * p2 is the current filter, p3 the composer and p4 the change bit mask. A wrong type throws
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (kind) {
        0 -> {
            p1 as AnimatedContentScope
            val filters = p2 as Filters?
            val composer = p3 as p
            val changed = (p4 as Number).toInt()
            val modifier: Modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val measurePolicy: MeasurePolicy = y_2.a(A.j.c, Alignment.Start, composer, 0)
            // Emit the layout node for the column.
            val hash = composer.P
            val locals: CompositionLocalMap = composer.n()
            val materialized: Modifier = e0.a_2.d(composer, modifier)
            val nodeFactory = C0.j.b
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, measurePolicy, C0.j.f)
            S.d_2.Z(composer, locals, C0.j.e)
            val setHash = C0.j.g
            if (composer.O || composer.J() != hash) {
                r8.a_2.n(hash, composer, hash, setHash)
            }
            S.d_2.Z(composer, materialized, C0.j.d)
            val empty: S_2 = S.l_2.a
            val components = screen as NoticeComponents
            val selectedState = selected
            if (filters == null) {
                composer.U(-2075652148)
                composer.U(-1175331480)
                // The stored callback is reused across recompositions. A new SelectionCallback(4,
                // selectedState) is built and passed to e0 only when g reports that selectedState
                // changed or when J() returns the empty marker S.l_2.a.
                val selectedChanged = composer.g(selectedState)
                var onSelect = composer.J()
                if (selectedChanged || onSelect === empty) {
                    onSelect = SelectionCallback(4, selectedState)
                    composer.e0(onSelect)
                }
                val function = onSelect as Function1<Any?, Unit>
                composer.r(false)
                AudioComposeUtils.filterPicker(components, viewModel as PlayerActions, filtersState as Filters?, function, composer, 0)
                composer.r(false)
            } else {
                composer.U(-2075333003)
                composer.U(-1175321836)
                val onApply = filtersFlow as Function1<*, *>
                // In the test below, the 0x70 bits of changed decide whether g(filters) is asked
                // at all. 0x20 counts the filter as changed with no call, 0x10 counts it as
                // unchanged, and 0 or 0x40 leave the answer to g(filters). Because or does not
                // short-circuit, g is called on onApply, selectedState and the submitter every
                // time.
                val applyChanged = composer.g(onApply)
                // Recreate the click action when the filter, callback, selection or submitter changed.
                val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.g(filters)) || (changed and 0x30) == 32) or applyChanged or
                    composer.g(selectedState)
                val submitter = navigator
                val invalidAll = invalid or composer.g(submitter)
                var onClick = composer.J()
                if (invalidAll || onClick === empty) {
                    // The action captures the current apply function, filter, submitter and
                    // selection. It is rebuilt only when the test above or the empty marker says
                    // so; otherwise the stored instance is reused.
                    onClick = FilterDeferredAction(onApply, filters, submitter, selectedState)
                    composer.e0(onClick)
                }
                val function = onClick as Function0<Unit>
                composer.r(false)
                TextComposable.noticeContent(components, null, function, composer, 0)
                composer.r(false)
            }
            // Each branch makes two U calls and two r(false) calls, so both leave the same balance
            // before this shared r(true), which follows the Y() made for the column.
            composer.r(true)
            Unit
        }
        else -> Unit
    }
}
