package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by ConsentWaitAction.prefetch to resume its state machine.
 */
public final class StateMachineContinuation extends ContinuationImpl {
    /**
     * Holds the coroutine's resume result and step label while ConsentWaitAction.prefetch is
     * suspended.
     */
    public Object result;
    public int label;
    public final ConsentWaitAction consentWaitAction;

    public StateMachineContinuation(ConsentWaitAction consentWaitAction, Continuation continuation) {
        super(continuation);
        this.consentWaitAction = consentWaitAction;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        // Re-enters prefetch with this continuation, so it resumes from label instead of starting
        // over.
        return this.consentWaitAction.prefetch(this);
    }
}
