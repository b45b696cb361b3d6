/*
 * Static ad flags, with startTimeMillis fixed at class load.
 */
package app.ads.loader;

import java.time.Instant;

public final class AdConfig {
    public static boolean isAdShowing;
    public static long startTimeMillis;

    static {
        Instant instant = Instant.now();
        long longMillis;
        try {
            longMillis = instant.toEpochMilli();
        } catch (ArithmeticException e) {
            // toEpochMilli overflows a long for far instants; clamp to the matching extreme
            // instead.
            longMillis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        startTimeMillis = longMillis;
    }
}
