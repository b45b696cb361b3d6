/*
 * Coroutine body shared by seven behaviours, selected by stage. Stages 0 to 5 each write a pair of
 * floats to two AnimatedFloatState2 objects, keyed by the property refs of AudioComposables (0,
 * 1), ListItem (2, 3) or GridItem (4, 5). Even stages set 0.6 and 0.9, and odd stages set both to
 * 1.0. Stage 6, which only the two-argument constructor sets, instead looks up an entry on a
 * W4.c_2 source and wraps it with content. invoke always builds a fresh instance for the current
 * stage and runs it at once.
 */
package app.audio.ui;

import kotlin.coroutines.Continuation;
import app.ui2.AnimatedFloatState2;
import griditem.GridItem;
import listitem.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VolumeFadeContinuation extends J5.j implements Function3<Object, Object, Object, Object> {

    /**
     * Fixed per instance. invoke passes it into the fresh instance so that invokeSuspend takes the
     * same branch.
     */
    public final int stage;

    /**
     * In stages 0 to 5 these hold the two AnimatedFloatState2 targets. In stage 6 they hold the
     * W4.c_2 source and the b5.e_2 content. They are typed Object so one pair of fields serves
     * both uses.
     */
    public Object first;
    public Object second;

    /**
     * Always yields stage 6. first and second stay null until invoke fills them on the new
     * instance.
     */
    public VolumeFadeContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
        this.stage = 6;
    }

    /**
     * Arity is fixed at 3 to match Function3, and stage picks which targets, keys and values
     * invokeSuspend writes.
     */
    public VolumeFadeContinuation(AnimatedFloatState2 firstState, AnimatedFloatState2 secondState, Continuation continuation, int stage) {
        super(3, continuation);
        this.stage = stage;
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        // Stages 0 to 5 reuse this instance's first and second and ignore scope. Only stage 6
        // reads scope and value.
        switch (this.stage) {
            case 0: {
                VolumeFadeContinuation volumeFadeContinuation = new VolumeFadeContinuation((AnimatedFloatState2) this.first, (AnimatedFloatState2) this.second, (Continuation) continuation, 0);
                return volumeFadeContinuation.invokeSuspend(Unit.INSTANCE);
            }
            // Odd stages cast-check value as a Number and discard the float.
            case 1: {
                ((Number) value).floatValue();
                VolumeFadeContinuation volumeFadeContinuation = new VolumeFadeContinuation((AnimatedFloatState2) this.first, (AnimatedFloatState2) this.second, (Continuation) continuation, 1);
                return volumeFadeContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                VolumeFadeContinuation volumeFadeContinuation = new VolumeFadeContinuation((AnimatedFloatState2) this.first, (AnimatedFloatState2) this.second, (Continuation) continuation, 2);
                return volumeFadeContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ((Number) value).floatValue();
                VolumeFadeContinuation volumeFadeContinuation = new VolumeFadeContinuation((AnimatedFloatState2) this.first, (AnimatedFloatState2) this.second, (Continuation) continuation, 3);
                return volumeFadeContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                VolumeFadeContinuation volumeFadeContinuation = new VolumeFadeContinuation((AnimatedFloatState2) this.first, (AnimatedFloatState2) this.second, (Continuation) continuation, 4);
                return volumeFadeContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                ((Number) value).floatValue();
                VolumeFadeContinuation volumeFadeContinuation = new VolumeFadeContinuation((AnimatedFloatState2) this.first, (AnimatedFloatState2) this.second, (Continuation) continuation, 5);
                return volumeFadeContinuation.invokeSuspend(Unit.INSTANCE);
            }
            // Stage 6 fills the fresh instance from the call arguments rather than from this
            // instance, so invokeSuspend reads the scope and value passed in.
            default: {
                VolumeFadeContinuation volumeFadeContinuation = new VolumeFadeContinuation(3, (Continuation) continuation);
                volumeFadeContinuation.first = (W4.c_2) scope;
                volumeFadeContinuation.second = (b5.e_2) value;
                return volumeFadeContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Any failure carried in result is rethrown before a stage runs.
        kotlin.ResultKt.throwOnFailure(result);
        switch (this.stage) {
            case 0: {
                // Stage 0 writes 0.6 to the first state under refs[0] and 0.9 to the second under
                // refs[1]. Stage 1 sets the same two properties back to 1.0, so each even/odd pair
                // changes and then resets one pair of keys.
                W5.u_2[] refs = AudioComposables.propertyRefs;
                ((AnimatedFloatState2) this.first).setAnimatedFloat(refs[0], 0.6f);
                ((AnimatedFloatState2) this.second).setAnimatedFloat(refs[1], 0.9f);
                return Unit.INSTANCE;
            }
            case 1: {
                W5.u_2[] refs = AudioComposables.propertyRefs;
                ((AnimatedFloatState2) this.first).setAnimatedFloat(refs[0], 1.0f);
                ((AnimatedFloatState2) this.second).setAnimatedFloat(refs[1], 1.0f);
                return Unit.INSTANCE;
            }
            case 2: {
                // Same pattern as stages 0 and 1, keyed by ListItem.propertyRefs.
                W5.u_2[] refs = ListItem.propertyRefs;
                ((AnimatedFloatState2) this.first).setAnimatedFloat(refs[0], 0.6f);
                ((AnimatedFloatState2) this.second).setAnimatedFloat(refs[1], 0.9f);
                return Unit.INSTANCE;
            }
            case 3: {
                W5.u_2[] refs = ListItem.propertyRefs;
                ((AnimatedFloatState2) this.first).setAnimatedFloat(refs[0], 1.0f);
                ((AnimatedFloatState2) this.second).setAnimatedFloat(refs[1], 1.0f);
                return Unit.INSTANCE;
            }
            case 4: {
                // Same pattern again, keyed by GridItem.propertyRefs.
                W5.u_2[] refs = GridItem.propertyRefs;
                ((AnimatedFloatState2) this.first).setAnimatedFloat(refs[0], 0.6f);
                ((AnimatedFloatState2) this.second).setAnimatedFloat(refs[1], 0.9f);
                return Unit.INSTANCE;
            }
            case 5: {
                W5.u_2[] refs = GridItem.propertyRefs;
                ((AnimatedFloatState2) this.first).setAnimatedFloat(refs[0], 1.0f);
                ((AnimatedFloatState2) this.second).setAnimatedFloat(refs[1], 1.0f);
                return Unit.INSTANCE;
            }
            default: {
                // Builds the wrapper only when the looked-up attribute is present.
                W4.c_2 source = (W4.c_2) this.first;
                b5.e_2 content = (b5.e_2) this.second;
                Y8.k_2 entry = (Y8.k_2) source.f.d(P4.d_2.a);
                // This stage returns null rather than Unit when the lookup finds nothing. Callers
                // therefore get either null or an L4.b_2 built from content, source.e and the
                // entry.
                return entry == null ? null : new L4.b_2(content, source.e, entry);
            }
        }
    }
}
