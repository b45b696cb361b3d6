/*
 * Runs a coroutine body once, pointing an alpha value and an offset value at their visible or
 * hidden targets, depending on the current Boolean in visibilityFlow. create binds a fresh copy to
 * a new continuation, and invoke runs that copy at once. The body never suspends and always
 * returns Unit.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class AnimateVisibilityEffect extends J5.j implements Function2<Object, Object, Object> {

    public final AnimatedFloatState2 alphaState;
    public final AnimatedDpState offsetState;
    public final float offset;
    public final State visibilityFlow;
    public final MutableState visibleState;

    public AnimateVisibilityEffect(float offset, State visibilityFlow, MutableState visibleState, AnimatedFloatState2 alphaState, AnimatedDpState offsetState, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
        this.visibilityFlow = visibilityFlow;
        this.visibleState = visibleState;
        this.alphaState = alphaState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimateVisibilityEffect(this.offset, this.visibilityFlow, this.visibleState, this.alphaState, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnimateVisibilityEffect) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object b = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(p1);
        KProperty[] properties = MenuScreensKt.properties;
        // The state must hold a Boolean; a null or any other value throws here.
        boolean z = ((Boolean) this.visibilityFlow.getValue()).booleanValue();
        float targetOffset;
        AnimatedFloatState2 alphaState = this.alphaState;
        if (z) {
            Boolean trueValue = Boolean.TRUE;
            // visibleState is written only on the visible path, so hiding leaves it unchanged.
            this.visibleState.setValue(trueValue);
            alphaState.setValue(null, MenuScreensKt.properties[0], 0.4f);
            targetOffset = 0;
        } else {
            // Hidden means alpha 0 and an offset of minus offset, so offset 16 gives -16. Visible
            // means alpha 0.4 and offset 0.
            alphaState.setValue(null, MenuScreensKt.properties[0], 0f);
            targetOffset = -this.offset;
        }
        // Descriptor 1 selects the offset property, as descriptor 0 did for alpha. Both setValue
        // writes pass a null receiver.
        KProperty property = MenuScreensKt.properties[1];
        this.offsetState.setValue(null, property, targetOffset);
        return Unit.INSTANCE;
    }
}
