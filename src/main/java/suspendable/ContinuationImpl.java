/*
 * Extends Kotlin's own SuspendLambda, which is imported directly, not suspend.SuspendLambda. The
 * protected constructor forwards arity and completion unchanged.
 */
package suspendable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The base class of compiled suspend lambdas (kotlin.coroutines.jvm.internal.SuspendLambda) under the name the decompiled Java uses. */
public abstract class ContinuationImpl extends SuspendLambda {
    protected ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
