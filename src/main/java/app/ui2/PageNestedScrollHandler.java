/*
 * Feeds vertical drag deltas and the fling that ends a drag into a PageScrollState's pull. The
 * delta methods call onPull and report the part it used; the fling method hands the y velocity to
 * animateIndicatorScale and reports its return as consumed. While disabled, every method consumes
 * nothing.
 */
package app.ui2;

import geometry.OffsetValue;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The nested scroll connection that pulls a {@link PageScrollState}'s indicator: while enabled, a
 * drag down past the body's top pulls it (and a drag up while pulled takes it back), and the fling
 * that ends the drag releases it. Offsets and velocities are packed (y in the low 32 bits).
 */
public final class PageNestedScrollHandler implements v0.a_2 {

    public final PageScrollState state;
    public final boolean enabled;

    public PageNestedScrollHandler(PageScrollState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public long M(int source, long available) {
        // Only negative y from a drag shrinks the pull, and onPull may use less than offered: a 30
        // pull given -50 uses -30, leaving -20 unconsumed.
        float dy = OffsetValue.y(available);
        // Source 1 is a drag by the user.
        return enabled && source == 1 && dy < 0f ? OffsetValue.of(0f, PageScrollStateMotionKt.onPull(state, dy)) : 0L;
    }

    @Override
    public long q0(long consumed, long available, int source) {
        float dy = OffsetValue.y(available);
        // Positive y from a drag grows the pull.
        return enabled && source == 1 && dy > 0f ? OffsetValue.of(0f, PageScrollStateMotionKt.onPull(state, dy)) : 0L;
    }

    /** onPreFling: releases the pull, consuming what the release takes of the fling. */
    @Override
    public Object n0(long available, Continuation continuation) {
        PageContinuation frame;
        if (continuation instanceof PageContinuation && (((PageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PageContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PageContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (!enabled) {
                    return new X0.o_2(0L);
                }
                // Nothing has to survive the suspension, so the frame stores only its step.
                frame.label = 1;
                result = IndicatorScaleAnimatorKt.animateIndicatorScale(state, OffsetValue.y(available), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The consumed y is exactly the value animateIndicatorScale returned.
        return new X0.o_2(OffsetValue.of(0f, (Float) result));
    }
}
