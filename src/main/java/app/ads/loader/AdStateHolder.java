/*
 * Shared static ad state that AdFullScreenCallback writes on show and dismiss; startTimeMillis is
 * taken once at class load.
 */
package app.ads.loader;

import java.time.Instant;

public final class AdStateHolder {
    public static int adCount;
    public static boolean isAdShowing;
    public static long lastDismissMillis;
    public static long startTimeMillis;

    static {
        Instant instant = Instant.now();
        long longMillis;
        try {
            longMillis = instant.toEpochMilli();
        } catch (ArithmeticException e) {
            // Overflowing instants clamp to the long extreme on their side of the epoch.
            longMillis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        startTimeMillis = longMillis;
    }
}
