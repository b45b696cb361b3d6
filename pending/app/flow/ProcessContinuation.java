/*
 * Resume point for ContentCodec.process. It records the value it is resumed with, sets the sign
 * bit of resultLabel, and calls process on the owning codec again with three nulls and itself as
 * the continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final ContentCodec owner;
    public Object result;
    public int resultLabel;

    public ProcessContinuation(ContentCodec owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.process(null, null, null, this);
    }
}
