/*
 * Adds no behaviour: its one constructor hands the completion straight to c_2, so both names share
 * one implementation.
 */
package J5;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the second name that the Java callers use; it is {@link c_2}. */
public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
