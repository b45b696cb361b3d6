package app.filter.ui;

import androidx.compose.runtime.Composer;

import app.ui2.PendingSubmitter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import re.solace.solacesdk.content.accessories.PassFilter;

/** The filter controls' composables (FilterControlsKt) as the decompiled editor calls them. */
public final class FilterControls {
    private FilterControls() {}

    @SuppressWarnings("rawtypes")
    public static void PassFilterControl(PendingSubmitter dialogState, PassFilter filter, PassFilter secondFilter,
            PassFilter.Combination filterMode, Function0 onSelect, Function1 onChange, Composer composer, int changed) {
        FilterControlsKt.PassFilterControl(dialogState, filter, secondFilter, filterMode, onSelect, onChange, composer, changed);
    }
}
