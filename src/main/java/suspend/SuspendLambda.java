/*
 * An abstract pass-through: the constructor hands the lambda's arity and its completion
 * continuation to Kotlin's SuspendLambda unchanged.
 */
package suspend;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda (a suspend lambda's body) under the invented name its Java callers use. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
