/*
 * Keeps resume state for NestedScrollHandler.n0 and re-enters that method once resumed.
 */
package app.ui2;

public final class RefreshContinuation extends J5.c_2 {

    public final NestedScrollHandler owner;

    public int label;

    public Object result;

    public long offset;

    public RefreshContinuation(NestedScrollHandler owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this frame as resumed for the suspending call
        this.label |= 0x80000000;
        // Re-entry passes 0L; the saved result and label travel inside this object, not in the
        // arguments.
        return owner.n0(0L, this);
    }
}
