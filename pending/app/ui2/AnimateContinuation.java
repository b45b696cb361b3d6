package app.ui2;

import app.animation.Animatable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by ComposeSlotHolder.animate to resume its state machine.
 */
public final class AnimateContinuation extends ContinuationImpl {
    /**
     * Holds animate's locals, result and step label across suspensions. owner2 is the holder whose
     * animate is resumed.
     */
    public ComposeSlotHolder owner;
    public Object mutex;
    public Animatable animation;
    public float value;
    public Object result;
    public int label;
    public final ComposeSlotHolder owner2;

    public AnimateContinuation(ComposeSlotHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        // The null and 0.0F arguments are placeholders. On resumption, animate reads its real
        // values from this continuation.
        return this.owner2.animate(null, 0.0F, this);
    }
}
