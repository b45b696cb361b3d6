/*
 * Sets a selected-filter MutableState from a possibly-null filter list. kind 0 reacts to a Boolean
 * toggle: true selects the first filter and false clears the selection. Every other kind takes an
 * Integer index and selects the filter at that position.
 */
package app.audio.ui3;

import androidx.compose.runtime.MutableState;

import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import re.solace.solacesdk.content.accessories.Filters;

public final class FilterSelectAction implements Function1 {

    public final int kind;

    public final ImmutableList filterList;

    public final MutableState selectedFilter;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    List list = this.filterList;
                    MutableState mutableState = this.selectedFilter;
                    // A null list yields null. An empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    mutableState.setValue(list != null ? (Filters) list.get(0) : null);
                } else {
                    this.selectedFilter.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                List list2 = this.filterList;
                // An index outside 0 to size−1 throws IndexOutOfBoundsException; a null list
                // yields null whatever the index.
                this.selectedFilter.setValue(list2 != null ? (Filters) list2.get(intValue) : null);
                return Unit.INSTANCE;
        }
    }

    public FilterSelectAction(ImmutableList filterList, MutableState selectedFilter, int kind) {
        this.kind = kind;
        this.filterList = filterList;
        this.selectedFilter = selectedFilter;
    }
}
