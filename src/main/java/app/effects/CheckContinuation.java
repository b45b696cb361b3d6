/*
 * Continuation for InteractionTracker.handleInteraction. invokeSuspend stores the resumed result,
 * sets the sign bit of label and calls handleInteraction again on the captured tracker, passing
 * null and this continuation.
 */
package app.effects;

public final class CheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InteractionTracker L$0;
    public int label;
    public Object result;
    public final InteractionTracker this$0;

    public CheckContinuation(InteractionTracker interactionTracker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = interactionTracker;
    }

    @Override
    public final Object invokeSuspend(Object Result) {
        this.result = Result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleInteraction(null, this);
    }
}
