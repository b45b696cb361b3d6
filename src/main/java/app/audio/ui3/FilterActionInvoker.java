/*
 * Acts as a no-argument callback over three Compose states. With caseIndex 0 it removes the
 * selected FilterSet from the Filters in filtersState and then calls FilterSelection.select with
 * index 0. If one or no set remains, it posts the filterMinLimit message through ContentHolder
 * instead. Every other index throws UnsupportedOperationException.
 */
package app.audio.ui3;

import androidx.compose.runtime.MutableState;

import app.effects.ContentHolder;
import app.media.property.MediaCollectionBase;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.AudioCollection;

/**
 * caseIndex 0 deletes the selected filter set; any other value toggles between selecting all items
 * and none.
 * The latter waits in FilterActionInvokerParts.java.
 */
public final class FilterActionInvoker implements Function0 {
    public final int caseIndex;
    public final MutableState filtersState;
    public final MutableState selectedValue;
    public final MutableState playerState;

    /**
     * The index comes last in the argument list although it is stored first; the three states are
     * filters, selected set and player state, in that order.
     */
    public FilterActionInvoker(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.caseIndex = i;
        this.filtersState = mutableState;
        this.selectedValue = mutableState2;
        this.playerState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                MutableState filters = this.filtersState;
                // A size of 1 or less blocks deletion, so this path never empties the collection:
                // with 2 sets one is removed, leaving 1, and a further call is refused.
                if (((Filters)filters.getValue()).getSize() <= 1) {
                    ContentHolder.setContent(3500, app.playlist.editor.FilterMessages.filterMinLimit);
                } else {
                    ((Filters)filters.getValue()).removeFilterSet((FilterSet)this.selectedValue.getValue());
                    // Runs after the removal, so the selection works on the reduced Filters.
                    app.playlist.editor.FilterSelection.select(this.playerState, filters, this.selectedValue, 0);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
