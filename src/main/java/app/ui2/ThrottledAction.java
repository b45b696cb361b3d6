/*
 * Runs a callback at most once per throttleMs window, using the long in ThrottleState as the
 * earliest epoch millisecond at which the next call may run. A call at or after that time moves it
 * to now plus throttleMs and runs the callback; earlier calls are dropped without effect. A
 * throttleMs of 0 bypasses the clock and the state entirely.
 */
package app.ui2;

import app.model.time.SystemClock2;
import app.vectorgraphics.ThrottleState;
import app.events.InstantFactory;
import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
    public final int tintColor;
    public final long throttleMs;
    public final Function0<Unit> action;
    public final ThrottleState throttleState$delegate;

    public ThrottledAction(long throttleMs, Function0<Unit> action, ThrottleState throttleState, int tintColor) {
        this.tintColor = tintColor;
        this.throttleMs = throttleMs;
        this.action = action;
        this.throttleState$delegate = throttleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // case 0 and every other tintColor value carry the same steps, so a change to the throttle
        // rule has to be made in both branches.
        switch (this.tintColor) {
            case 0: {
                long throttleMs = this.throttleMs;
                Function0<Unit> action = this.action;
                if (throttleMs == 0L) {
                    action.invoke();
                } else {
                    Instant instantNow = InstantFactory.now(SystemClock2.Companion, "instant(...)");
                    long epochMilli;
                    try {
                        epochMilli = instantNow.toEpochMilli();
                    } catch (ArithmeticException e) {
                        // clamp instants outside the millisecond range
                        if (instantNow.isAfter(Instant.EPOCH)) {
                            epochMilli = Long.MAX_VALUE;
                        } else {
                            epochMilli = Long.MIN_VALUE;
                        }
                    }
                    ThrottleState throttleState = this.throttleState$delegate;
                    // Example with throttleMs 500 and state 0: a call at 1000 runs and stores
                    // 1500, one at 1200 is dropped, and one at exactly 1500 runs and stores 2000.
                    if (epochMilli >= throttleState.getLongValue()) {
                        // The deadline is stored before the callback runs, so a nested call from
                        // inside the callback is dropped and a callback that throws still consumes
                        // its window.
                        throttleState.setLongValue(epochMilli + throttleMs);
                        action.invoke();
                    }
                }
                break;
            }
            default: {
                long throttleMs = this.throttleMs;
                Function0<Unit> action = this.action;
                if (throttleMs == 0L) {
                    action.invoke();
                } else {
                    Instant instantNow = InstantFactory.now(SystemClock2.Companion, "instant(...)");
                    long epochMilli;
                    try {
                        epochMilli = instantNow.toEpochMilli();
                    } catch (ArithmeticException e) {
                        // clamp instants outside the millisecond range
                        if (instantNow.isAfter(Instant.EPOCH)) {
                            epochMilli = Long.MAX_VALUE;
                        } else {
                            epochMilli = Long.MIN_VALUE;
                        }
                    }
                    ThrottleState throttleState = this.throttleState$delegate;
                    if (epochMilli >= throttleState.getLongValue()) {
                        throttleState.setLongValue(epochMilli + throttleMs);
                        action.invoke();
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
