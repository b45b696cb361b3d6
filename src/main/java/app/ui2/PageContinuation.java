/*
 * Keeps resume state for PageNestedScrollHandler.n0 and calls back into that method when resumed.
 */
package app.ui2;

public final class PageContinuation extends J5.c_2 {

    public final PageNestedScrollHandler owner;

    public int label;

    public Object result;

    public PageContinuation(PageNestedScrollHandler owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this frame as resumed for the suspending call
        this.label |= 0x80000000;
        // Re-entry passes 0L as the long argument; the state comes from this object's result and
        // label.
        return this.owner.n0(0L, this);
    }
}
