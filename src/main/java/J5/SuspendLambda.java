/*
 * Adds no behaviour: its one constructor hands the arity and completion straight to j, so both
 * names share one implementation.
 */
package J5;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under the second name that the Java callers use; it is {@link j}. */
public abstract class SuspendLambda extends j {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
