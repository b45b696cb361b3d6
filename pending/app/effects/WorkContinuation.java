/*
 * Continuation for a suspending call: invokeSuspend stores the resumed result, sets the sign bit
 * of label and calls androidx.work.y_2.n again with null and itself.
 */
package app.effects;

public final class WorkContinuation extends coroutinesimpl.ContinuationImpl {
    public Object result;
    public int label;

    public WorkContinuation(coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object Result) {
        this.result = Result;
        this.label |= Integer.MIN_VALUE;
        return androidx.work.y_2.n(null, this);
    }
}
