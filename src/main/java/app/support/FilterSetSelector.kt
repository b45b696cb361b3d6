/*
 * Keeps a filter set's editable range in composition state and passes it, with snap points and an
 * overlap flag, to RangeEditor. RangeEditor's three drag callbacks (whole band, start handle, end
 * handle) each run a combine function that receives the same state objects. The range state is
 * rebuilt when a different set arrives and is re-seeded whenever the set's valid range changes.
 * Both times the end is clipped to the duration.
 */
package app.support

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.filters2.combineFiltersA
import app.filters2.combineFiltersB
import app.filters2.combineFiltersC
import app.player.RangeEditor
import app.player.SNAP_TOLERANCE
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import app.ui.util.runComposable

/**
 * The range editor of [filterSet], one set of [filters], on a timeline of [duration] seconds: its
 * band and handles drag the part of the audio the set applies to, snapping to the bounds of the
 * other sets, and a drag makes the set the selected one through [onSelected].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FilterSetSelector(filters: Filters, filterSet: FilterSet, padding: Float, duration: Double, onSelected: Function1<Any?, Any?>, composer: S.p, changed: Int) {
    composer.runComposable {
        // Keyed on filterSet, so a new set starts from its own bounds. A set with startRange 3.0
        // and endRange 12.0 on a 10.0-second timeline passes 3.0 and 10.0.
        val source = remember(filterSet) { mutableStateOf<Any?>(V5.n_2(filterSet.startRange, minOf(filterSet.endRange, duration))) }
        // A range set elsewhere (the editor's typed start or end) becomes the one that a drag moves;
        // the set's range is read when the effect runs, as a drag's later moves have set it since.
        val range = filterSet.validRangeState.value
        LaunchedEffect(filterSet, range) {
            val now = filterSet.validRangeState.value
            source.value = V5.n_2(now.start, minOf(now.endExclusive, duration))
        }
        // Shared by all three combine functions and keyed on filterSet, so a new set starts with
        // no snap points and no overlap.
        val snapPoints = remember(filterSet) { mutableStateOf<Any?>(emptyList<Double>()) }
        // Compared with == true when passed on, so null or any non-Boolean value counts as no
        // overlap.
        val overlaps = remember(filterSet) { mutableStateOf<Any?>(false) }
        val onResult: (Any) -> Unit = { onSelected(it) }
        // Each callback takes the measured width in pixels and a snap argument and returns the
        // action to run. The three callbacks differ only in which combine function moves the
        // range; all use SNAP_TOLERANCE and the same state.
        RangeEditor(
            source.value as ClosedFloatingPointRange<Double>, duration, padding, overlaps.value == true, filterSet,
            whole = { widthPx, snap -> { combineFiltersA(onResult, filterSet, source, filters, snapPoints, widthPx, duration, snap, SNAP_TOLERANCE, overlaps) } },
            start = { widthPx, snap -> { combineFiltersB(onResult, filterSet, source, filters, snapPoints, widthPx, duration, snap, SNAP_TOLERANCE, overlaps) } },
            end = { widthPx, snap -> { combineFiltersC(onResult, filterSet, source, filters, snapPoints, widthPx, duration, snap, SNAP_TOLERANCE, overlaps) } }
        )
    }
}
