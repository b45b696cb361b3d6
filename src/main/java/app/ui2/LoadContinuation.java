/*
 * Carries resume state for NestedScrollHandler.u and re-enters that method when it is resumed.
 */
package app.ui2;

public final class LoadContinuation extends J5.c_2 {

    public final NestedScrollHandler owner;

    public int label;

    public Object result;

    public long offset;

    public LoadContinuation(NestedScrollHandler owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this frame as resumed for the suspending call
        this.label |= 0x80000000;
        // Re-entry passes zero for both long arguments; the saved result and label travel inside
        // this object.
        return owner.u(0L, 0L, this);
    }
}
