/*
 * Only forwards arity and completion to Kotlin's base class; subclasses still supply invokeSuspend
 * and the lambda's create and invoke.
 */
package J5;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda (a suspend lambda's body) under the invented name its Java callers use. */
public abstract class j extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
