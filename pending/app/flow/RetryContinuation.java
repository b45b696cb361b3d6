/*
 * Carries RetryOperation.run across suspensions, keeping a RetryOperation and one other object in
 * its slots. When resumed it saves the result, flags resultLabel by its sign bit, and calls run on
 * the owner with a null first argument and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public RetryOperation L$0;
    public Object L$1;

    public final RetryOperation owner;
    public Object result;
    public int resultLabel;

    public RetryContinuation(RetryOperation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
