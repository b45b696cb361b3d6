/*
 * Implements a two-argument function that re-runs one of two composables, chosen by kind, from
 * five captured values held in untyped slots. Kind 0 calls AppNavigator.FilterSetPanel, the
 * default branch calls FilterScreens.FilterListScreen, and kinds 1 to 3 throw
 * UnsupportedOperationException. Each call casts the slots to that composable's parameter types
 * and unboxes the Integer argument but ignores it. It then passes the stored changed mask, with 1
 * ORed in, through ComposeUtils.updateChangedFlags.
 */
package app.ads.listeners;

import app.ui2.PendingSubmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media;

import app.audio.jobs.PlayerActions;
import app.compose.FilterScreens;
import app.compose.FilterScreenState;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import app.common.AppNavigator;

import kotlinx.collections.immutable.ImmutableList;

public final class FilterSetDispatchLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public FilterSetDispatchLambda(Filters filters, FilterSet filterSet, PlayerActions playerActions, Media.Audio media$Audio, Function1 function1, int i) {
        this.kind = 0;
        this.first = filters;
        this.second = filterSet;
        this.third = playerActions;
        this.fourth = media$Audio;
        this.fifth = function1;
        this.changed = i;
    }

    /**
     * Fixes kind 4, which reaches the default branch; the first callback is stored in fifth and
     * the second in fourth, and that branch passes fifth before fourth, so FilterListScreen gets
     * them in the constructor's order.
     */
    public FilterSetDispatchLambda(FilterScreenState filterScreenState, ImmutableList presetLibrary, PendingSubmitter pendingSubmitter, Function1 function1, Function1 function12, int i) {
        this.kind = 4;
        this.first = filterScreenState;
        this.second = presetLibrary;
        this.third = pendingSubmitter;
        this.fifth = function1;
        this.fourth = function12;
        this.changed = i;
    }

    /**
     * In this general form changed precedes kind, so (a, b, c, d, e, 0, 2) builds kind 2 with
     * changed 0, which throws when invoked.
     */
    public FilterSetDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    // Each kind restarts a different composable with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored changed of 4 is passed on as updateChangedFlags(5).
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Media.Audio media$Audio = (Media.Audio) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                AppNavigator.FilterSetPanel((Filters) this.first, (FilterSet) this.second, (PlayerActions) this.third, media$Audio, function1, composer, flags);
                return Unit.INSTANCE;
            case 1: case 2: case 3:
                throw new UnsupportedOperationException("FilterSetDispatchLambda kind " + this.kind + " is in FilterSetDispatchLambdaParts");
            // Kind 4 and any value other than 0 to 3, negative ones included, come here, and their
            // slots must hold FilterListScreen's argument types.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = ComposeUtils.updateChangedFlags(this.changed | 1);
                FilterScreens.FilterListScreen((FilterScreenState) this.first, (ImmutableList) this.second, (PendingSubmitter) this.third, (Function1) this.fifth, (Function1) this.fourth, composer5, flags5);
                return Unit.INSTANCE;
        }
    }
}
