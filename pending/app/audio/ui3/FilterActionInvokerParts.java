/*
 * Toggles a select-all over the items of the audio collection held in filtersState. The
 * selectedValue flag picks the direction. When false, every item is merged into the selection
 * stored in playerState; when true, the selection is replaced with the empty one. Either result is
 * written back with setValue.
 */
package app.audio.ui3;

import app.vectorgraphics.ComposeState;
import app.playlist.editor.EditorLambdas;
import app.selection.ContentFilterDefault;
import app.collections.ItemSelection;
import app.collections.ItemCollection;
import app.vectorgraphics.MutableState;
import app.effects.ContentHolder;
import app.media.property.MediaCollectionBase;
import kotlin.Unit;
import re.solace.solacesdk.content.model.AudioCollection;

// FilterActionInvoker's select-all/none case (any caseIndex but 0), moved here unchanged: it uses
// ComposeState, ContentFilterDefault, ItemSelection, ItemCollection and EditorLambdas, which the
// first commit holds under no name, and only the pending app/audio/collection/ScreenLambda.kt
// asks for it (kind 1). Not compiled.
class FilterActionInvokerParts {
    Object invoke() {
        // The switch has only a default branch, so caseIndex never changes what runs here.
        switch (this.caseIndex) {
            default: {
                ComposeState filters = this.filtersState;
                // An empty collection shows a notice for 2000 and leaves the selection untouched.
                if (!((AudioCollection)filters.getValue()).getInternalBaseCollection().isEmpty()) {
                    // selectedValue must hold a non-null Boolean, because unboxing a null here
                    // throws.
                    boolean flag = (Boolean)this.selectedValue.getValue();
                    MutableState state = this.playerState;

                    ContentFilterDefault result;
                    // A false flag adds every item to the current selection; true clears it to
                    // EMPTY.
                    if (!flag) {
                        ItemSelection value = (ItemSelection)state.getValue();
                        ItemCollection collection = MediaCollectionBase.immutableItems((AudioCollection)filters.getValue());
                        // addAll's result, not the old selection object, is what setValue stores
                        // afterwards.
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
