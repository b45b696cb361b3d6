/*
 * Returns, as a boxed Long, the milliseconds from now until the stored timestamp. The current time
 * is an Instant from InstantFactory and SystemClock2, and a timestamp in the past gives a negative
 * result.
 */
package app.callbacks;

import java.time.Instant;

import app.vectorgraphics.ComposeUtils;
import app.model.time.SystemClock2;
import app.events.InstantFactory;

import kotlin.jvm.functions.Function0;

final public class RemainingTime implements Function0 {
    final public long timestampMillis;
    public RemainingTime(long  timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public Object invoke() {
       Instant instant = InstantFactory.now(SystemClock2.Companion,"instant(...)");
        long instEpochMilli;
        try {

            // toEpochMilli throws ArithmeticException when the instant's millisecond count does
            // not fit in a long; the catch then clamps to Long.MAX_VALUE or Long.MIN_VALUE
            // depending on which side of the epoch the instant lies.
            instEpochMilli = instant.toEpochMilli();
        } catch (ArithmeticException e) {
            instEpochMilli = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        // For example, a timestamp of 10000 at a current time of 4000 gives 6000.
        long minus = this.timestampMillis  - instEpochMilli;
        return Long.valueOf(minus);
    }
}
