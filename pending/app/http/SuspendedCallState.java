/*
 * Holds the suspension frame for N2.a_2.v. On resume, invokeSuspend saves the result, sets the
 * sign bit of state to mark re-entry, and calls v again with this frame.
 */
package app.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallState extends ContinuationImpl {
    public Object result;
    public int state;
    public ClosableHttpScope scope;
    public W4.d_2 request;

    public SuspendedCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return N2.a_2.v(null, null, this);
    }
}
