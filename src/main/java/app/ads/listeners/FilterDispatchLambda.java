/*
 * Implements a two-argument function that re-runs one composable call chosen by kind, taking a
 * Composer and an Integer and returning Unit. Up to four captured values sit in untyped slots, and
 * invoke casts each slot to the parameter type the chosen composable needs, so the slot a
 * constructor writes must match the cast for its kind. Before each call it ORs 1 into the stored
 * changed mask and passes the result through ComposeUtils.updateChangedFlags. The Integer argument
 * is unboxed and ignored.
 */
package app.ads.listeners;

import androidx.compose.ui.Modifier;

import app.ui2.MenuScreensKt;
import app.ui2.PendingSubmitter;
import sh.calvin.reorderable.ReorderableCollectionItemScope;

import app.compose.FilterScreens;
import app.compose.FilterScreenState;
import app.filter.ui.FilterControls;
import app.media.AudioPlayerViewModel;
import app.monetize.ErrorDialogContent;
import app.monetize.SelectionViewModel;
import app.ads.consent.Item;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import re.solace.solacesdk.content.accessories.AudioMetadata;
import re.solace.solacesdk.content.accessories.ChorusFilter;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.accessories.ReverbFilter;
import re.solace.solacesdk.content.model.Media;

public final class FilterDispatchLambda implements Function2 {

    public final int kind;
    /**
     * What each of the four slots holds depends on kind; only the casts in invoke give them types,
     * and a mismatch shows up as ClassCastException at call time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The mask captured from the caller; invoke never changes it, so every re-run starts from the
     * same value with 1 ORed in.
     */
    public final int changed;

    /**
     * Fixes kind 16 and stores the scope in second and the submitter in first, unlike the
     * parameter order, matching how case 16 reads them back.
     */
    public FilterDispatchLambda(ReorderableCollectionItemScope reorderableItemHolder, Filters filters, PendingSubmitter pendingSubmitter, Function1 function1, int i) {
        this.kind = 16;
        this.second = reorderableItemHolder;
        this.third = filters;
        this.first = pendingSubmitter;
        this.fourth = function1;
        this.changed = i;
    }

    /**
     * In this general form changed comes before kind in the parameter list, so (a, b, c, d, 0, 9)
     * builds kind 9 with changed 0.
     */
    public FilterDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * Fixes kind 15; the first callback goes to fourth and the second to third, and case 15 passes
     * fourth before third, so FilterChip receives them in the constructor's order.
     */
    public FilterDispatchLambda(FilterScreenState filterScreenState, PendingSubmitter pendingSubmitter, Function1 function1, Function1 function12, int i) {
        this.kind = 15;
        this.second = filterScreenState;
        this.first = pendingSubmitter;
        this.fourth = function1;
        this.third = function12;
        this.changed = i;
    }

    /**
     * Fixes kind 17, which has no case of its own and so runs the default branch; the Function2 is
     * stored in second, where that branch reads it.
     */
    public FilterDispatchLambda(FilterScreenState filterScreenState, Filters filters, Function1 function1, Function2 function2, int i) {
        this.kind = 17;
        this.first = filterScreenState;
        this.third = filters;
        this.fourth = function1;
        this.second = function2;
        this.changed = i;
    }

    // Each kind restarts a different composable with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: with changed equal to 6, updateChangedFlags receives 7; with 7 it
                // receives 7 again, since the lowest bit is already set.
                int flags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                FilterControls.ReverbFilterControl((PendingSubmitter) this.first, (ReverbFilter) this.second, (Function0) this.third, (Function1) this.fourth, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = ComposeUtils.updateChangedFlags(this.changed | 1);
                FilterControls.ChorusFilterControl((PendingSubmitter) this.first, (ChorusFilter) this.second, (Function0) this.third, (Function1) this.fourth, composer3, flags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = ComposeUtils.updateChangedFlags(this.changed | 1);
                androidx.work.AudioMetadataSheetKt.AudioMetadataSheet((Media.Audio) this.first, (AudioMetadata) this.second, (AudioPlayerViewModel) this.third, (Function0) this.fourth, composer5, flags5);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags8 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((ErrorDialogContent) this.first).Content((Item) this.second, (Modifier) this.third, (SelectionViewModel) this.fourth, composer8, flags8);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags10 = ComposeUtils.updateChangedFlags(this.changed | 1);
                MenuScreensKt.storageSection((Function0) this.first, (Function0) this.second, (Function0) this.third, (Function3) this.fourth, composer10, flags10);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags16 = ComposeUtils.updateChangedFlags(this.changed | 1);
                FilterScreens.FilterChip((FilterScreenState) this.second, (PendingSubmitter) this.first, (Function1) this.fourth, (Function1) this.third, composer16, flags16);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags17 = ComposeUtils.updateChangedFlags(this.changed | 1);
                FilterScreens.FilterCard((ReorderableCollectionItemScope) this.second, (Filters) this.third, (PendingSubmitter) this.first, (Function1) this.fourth, composer17, flags17);
                return Unit.INSTANCE;
            case 0: case 3: case 5: case 6: case 8: case 10: case 11: case 12: case 13: case 14:
                // These kinds have no body here and throw UnsupportedOperationException naming the
                // kind whenever they are invoked.
                throw new UnsupportedOperationException("FilterDispatchLambda kind " + this.kind + " is in FilterDispatchLambdaParts");
            default:
                // Kind 17 and every other value not listed above, negative ones included, land
                // here and are cast as FilterDetailCard arguments.
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags18 = ComposeUtils.updateChangedFlags(this.changed | 1);
                FilterScreens.FilterDetailCard((FilterScreenState) this.first, (Filters) this.third, (Function1) this.fourth, (Function2) this.second, composer18, flags18);
                return Unit.INSTANCE;
        }
    }
}
