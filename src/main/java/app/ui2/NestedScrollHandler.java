/*
 * Splits vertical scroll and fling between a collapsing toolbar and the scrolling body. The two
 * delta methods offer y of one sign to ToolbarState.dispatchRawDelta and report its return as
 * consumed; the two suspending fling methods run ToolbarState.fling with the shared FlingBehavior
 * and report the velocity it used. Each fling method keeps its own continuation frame, so it can
 * suspend mid-fling and resume at step 1.
 */
package app.ui2;

import geometry.OffsetValue;
import androidx.compose.foundation.gestures.FlingBehavior;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The collapsing toolbar's nested scroll connection when it exits until collapsed: the body's
 * upward scroll and fling first collapse the toolbar, and its downward ones expand the toolbar only
 * with what the body leaves over at its top. Offsets and velocities are packed (x in the high 32
 * bits, y in the low ones); only y moves the toolbar.
 */
public final class NestedScrollHandler implements v0.a_2 {

    public final ToolbarState toolbarState;
    public final FlingBehavior flingBehavior;

    public NestedScrollHandler(ToolbarState toolbarState, FlingBehavior flingBehavior) {
        this.toolbarState = toolbarState;
        this.flingBehavior = flingBehavior;
    }

    @Override
    public long M(int source, long available) {
        float dy = OffsetValue.y(available);
        // Only negative y is offered to the toolbar; x is never consumed, and positive y returns a
        // zero offset.
        return OffsetValue.of(0f, dy < 0f ? toolbarState.dispatchRawDelta(dy) : 0f);
    }

    @Override
    public long q0(long consumed, long available, int source) {
        float dy = OffsetValue.y(available);
        // The mirror of M: only positive y still available is offered to the toolbar.
        return OffsetValue.of(0f, dy > 0f ? toolbarState.dispatchRawDelta(dy) : 0f);
    }

    /** onPreFling: an upward fling collapses the toolbar first; the frame keeps the velocity. */
    @Override
    public Object n0(long available, Continuation continuation) {
        RefreshContinuation frame;
        // A set high bit in label marks a frame this method created that is now being resumed;
        // clearing it leaves the step number. Any other continuation gets a fresh frame wrapping
        // it.
        if (continuation instanceof RefreshContinuation && (((RefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                float dy = OffsetValue.y(available);
                if (dy < 0f) {
                    // The velocity is stored in the frame so step 1 can compute the consumed
                    // amount after resuming.
                    frame.offset = available;
                    frame.label = 1;
                    result = toolbarState.fling(flingBehavior, dy, frame);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    // A non-negative velocity is handed back as left over, which makes the
                    // consumed y zero.
                    result = dy;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // Restores the velocity stored before suspending.
                available = frame.offset;
                break;
            }
            default:
                // Any other step number means the frame was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        float left = (Float) result;
        // Consumed y is the offered velocity minus what fling left: -800 offered with -200 left
        // reports -600 consumed.
        return new X0.o_2(OffsetValue.of(0f, OffsetValue.y(available) - left));
    }

    /** onPostFling: a downward fling that the body left over expands the toolbar. */
    @Override
    public Object u(long consumed, long available, Continuation continuation) {
        LoadContinuation frame;
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                float dy = OffsetValue.y(available);
                if (dy > 0f) {
                    frame.offset = available;
                    frame.label = 1;
                    result = toolbarState.fling(flingBehavior, dy, frame);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    result = dy;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                available = frame.offset;
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        float left = (Float) result;
        // Same arithmetic with the sign flipped: 500 offered with 100 left reports 400 consumed; a
        // non-positive velocity reports 0.
        return new X0.o_2(OffsetValue.of(0f, OffsetValue.y(available) - left));
    }
}
