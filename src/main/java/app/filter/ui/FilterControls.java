/*
 * Static Java forwarders onto the Kotlin composables in FilterControlsKt: each passes its
 * arguments on unchanged, with the Compose Composer and changed bit flags supplied by hand, so it
 * has to run inside a composition using the composer it was given. The class keeps no state of its
 * own.
 */
package app.filter.ui;

import androidx.compose.runtime.Composer;

import app.ui2.PendingSubmitter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import re.solace.solacesdk.content.accessories.ChorusFilter;
import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.PassFilter;
import re.solace.solacesdk.content.accessories.ReverbFilter;

/** The filter controls' composables (FilterControlsKt) as the decompiled editor calls them. */
public final class FilterControls {
    /**
     * A private constructor keeps the class from being instantiated; only its static methods are
     * called.
     */
    private FilterControls() {}

    /**
     * The raw Function0 and Function1 go to the Kotlin function types unchecked, hence the
     * suppression.
     */
    @SuppressWarnings("rawtypes")
    public static void PassFilterControl(PendingSubmitter dialogState, PassFilter filter, PassFilter secondFilter,
            PassFilter.Combination filterMode, Function0 onSelect, Function1 onChange, Composer composer, int changed) {
        FilterControlsKt.PassFilterControl(dialogState, filter, secondFilter, filterMode, onSelect, onChange, composer, changed);
    }

    @SuppressWarnings("rawtypes")
    public static void ReverbFilterControl(PendingSubmitter dialogState, ReverbFilter filter, Function0 onSelect, Function1 onChange,
            Composer composer, int changed) {
        FilterControlsKt.ReverbFilterControl(dialogState, filter, onSelect, onChange, composer, changed);
    }

    @SuppressWarnings("rawtypes")
    public static void ChorusFilterControl(PendingSubmitter dialogState, ChorusFilter filter, Function0 onSelect, Function1 onChange,
            Composer composer, int changed) {
        FilterControlsKt.ChorusFilterControl(dialogState, filter, onSelect, onChange, composer, changed);
    }

    /** FilterSetControls(set, passMode) in the row that the caller (FilterSetLambda kind 0) lays out. */
    public static void show(int changed, Composer composer, FilterSet set, boolean passMode) {
        // show takes changed and composer first, while the callee takes them last, after
        // A.ScopeInstances.row, set and passMode.
        FilterControlsKt.FilterSetControls(A.ScopeInstances.row, set, passMode, composer, changed);
    }
}
