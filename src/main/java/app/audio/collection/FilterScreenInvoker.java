/*
 * Adapts three composable screen calls to one two-argument function that takes a composer and an
 * integer. Constructor arguments are kept in untyped fields and cast back to whatever types the
 * chosen branch expects, so each constructor must be paired with the branches that match its
 * types. Every branch passes the composer through, casts the integer to Integer without using its
 * value, and forwards flags with its lowest bit set after passing it through S.d_2.d0.
 */
package app.audio.collection;

import androidx.lifecycle.ViewModel;

import app.audio.jobs.PlayerActions;

import app.filters.ui.FilterEditorKtKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media;

/**
 * One invoker class serves three composable calls, picked by switchIndex: 0 runs HomeContent, 1 runs
 * HomeScreen, any other value runs FilterEditorScreen.
 */
public final class FilterScreenInvoker implements Function2 {
    public final Object audio;
    public final int flags;
    /**
     * Holds either an AudioHomeScreen or a PlayerActions, depending on which constructor ran.
     */
    public final Object owner;
    public final Object filters;
    public final Object filterSet;
    public final Function callback1;
    public final Function callback2;
    public final Function callback3;
    public final int switchIndex;

    /**
     * Used for the HomeContent and HomeScreen branches, so switchIndex is expected to be 0 or 1;
     * any other value reaches the editor branch, whose casts need the types that the second
     * constructor stores.
     */
    public FilterScreenInvoker(AudioHomeScreen owner, Function0 filters, Function0 audio,
                        Function0 filterSet, Function0 callback1, Function0 callback2,
                        Function0 callback3, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
        this.filters = filters;
        this.audio = audio;
        this.filterSet = filterSet;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (switchIndex) {
            case 0:
                {
                    S.p changed = (S.p) composer;
                    ((Integer) integer).intValue();
                    // Setting bit 0 before calling S.d_2.d0 is the only change made to flags; for
                    // example, flags 4 reaches the call as d0(5).
                    int updatedFlags = S.d_2.d0(flags | 1);
                    ((AudioHomeScreen) owner).HomeContent((Function0) filters, (Function0) audio, (Function0) filterSet,
                            (Function0) callback1, (Function0) callback2, (Function0) callback3, changed, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    S.p changed = (S.p) composer;
                    ((Integer) integer).intValue();
                    int updatedFlags = S.d_2.d0(flags | 1);
                    ((AudioHomeScreen) owner).HomeScreen((Function0) filters, (Function0) audio, (Function0) filterSet,
                            (Function0) callback1, (Function0) callback2, (Function0) callback3, changed, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
        S.p changed = (S.p) composer;
        ((Integer) integer).getClass();
        int updatedFlags = S.d_2.d0(flags | 1);
        FilterEditorKtKt.FilterEditorScreen((PlayerActions) owner, (Filters) filters, (Media.Audio) audio, (FilterSet) filterSet,
                (Function1) callback1, (Function1) callback2, (Function1) callback3, changed, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Fixes switchIndex to 2, so invoke always reaches the FilterEditorScreen call, whose casts
     * match these parameter types.
     */
    public FilterScreenInvoker(PlayerActions owner, Filters filters, Media.Audio audio, FilterSet filterSet,
                        Function1 callback1, Function1 callback2, Function1 callback3, int flags) {
        this.switchIndex = 2;
        this.owner = (ViewModel) owner;
        this.filters = filters;
        this.audio = audio;
        this.filterSet = filterSet;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.flags = flags;
    }
}
