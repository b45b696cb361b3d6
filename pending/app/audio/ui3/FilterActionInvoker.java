package app.audio.ui3;

import app.vectorgraphics.ComposeState;
import androidx.compose.runtime.MutableState;

import app.effects.ContentHolder;
import app.media.property.MediaCollectionBase;
import app.playlist.editor.EditorLambdas;

import app.selection.ContentFilterDefault;

import app.collections.ItemSelection;
import app.collections.ItemCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.AudioCollection;

/**
 * caseIndex 0 deletes the selected filter set; any other value toggles between selecting all items
 * and none.
 */
public final class FilterActionInvoker implements Function0 {
    public final int caseIndex;
    public final MutableState filtersState;
    public final MutableState selectedValue;
    public final MutableState playerState;

    /**
     * The meaning of each state depends on caseIndex: for case 0 they hold Filters, the selected
     * FilterSet and player state; otherwise an AudioCollection, a Boolean and an ItemSelection.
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
                // The last filter set is never removed; with one or none left a notice shows for
                // 3500 instead.
                if (((Filters)filters.getValue()).getSize() <= 1) {
                    ContentHolder.setContent(3500, ComposableLambdas3.lambda3c);
                } else {
                    ((Filters)filters.getValue()).removeFilterSet((FilterSet)this.selectedValue.getValue());
                    // After removal the selection is reset to index 0 so it never points at the
                    // deleted set.
                    app.playlist.editor.FilterSelection.select(this.playerState, filters, this.selectedValue, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeState filters = this.filtersState;
                // An empty collection shows a notice for 2000 and leaves the selection untouched.
                if (!((AudioCollection)filters.getValue()).getInternalBaseCollection().isEmpty()) {
                    boolean flag = (Boolean)this.selectedValue.getValue();
                    MutableState state = this.playerState;

                    ContentFilterDefault result;
                    // A false flag adds every item to the current selection; true clears it to
                    // EMPTY.
                    if (!flag) {
                        ItemSelection value = (ItemSelection)state.getValue();
                        ItemCollection collection = MediaCollectionBase.immutableItems((AudioCollection)filters.getValue());
                        result = ((ContentFilterDefault)value).addAll(collection);
                    } else {
                        result = ContentFilterDefault.EMPTY;
                    }

                    state.setValue(result);
                } else {
                    ContentHolder.setContent(2000, EditorLambdas.emptyNotice);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
