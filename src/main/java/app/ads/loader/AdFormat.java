/*
 * Static ad loading and display flags; class loading records the current epoch milliseconds.
 */
package app.ads.loader;

import java.time.Instant;

public final class AdFormat {
    public static boolean initialized;
    public static boolean isAdLoading;
    public static boolean isAdShowing;
    public static long lastShownMillis;
    public static long startTimeMillis;

    static {
        Instant instant = Instant.now();
        long longMillis;
        try {
            longMillis = instant.toEpochMilli();
        } catch (ArithmeticException e) {
            longMillis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        startTimeMillis = longMillis;
        // Set last in the static initializer, after startTimeMillis has its value, with overflow
        // clamped to the long extremes.
        initialized = true;
    }
}
