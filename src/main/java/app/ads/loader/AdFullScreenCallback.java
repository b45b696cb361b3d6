/*
 * Full-screen ad callback that mirrors show and dismiss events into the static fields of
 * AdStateHolder.
 */
package app.ads.loader;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.time.Instant;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdStateHolder.isAdShowing = false;
        Instant instant = Instant.now();
        long longMillis;
        try {
            longMillis = instant.toEpochMilli();
        } catch (ArithmeticException e) {
            longMillis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        // Dismissal time in epoch milliseconds, clamped to Long.MAX_VALUE or Long.MIN_VALUE when
        // the instant overflows a long.
        AdStateHolder.lastDismissMillis = longMillis;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdStateHolder.isAdShowing = true;
    }
}
