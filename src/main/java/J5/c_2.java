/*
 * Only forwards the completion to Kotlin's base class; subclasses still supply invokeSuspend, the
 * step that runs on each resume.
 */
package J5;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl (the state of a suspended function) under the invented name its Java callers use. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
