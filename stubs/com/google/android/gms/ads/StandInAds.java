// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served outside Google's own repository: loads succeed for any unit id without network, callbacks run on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in shares between its ad formats: the main-thread hand-off and the show sequence. */
public final class StandInAds {
    private StandInAds() {}

    private static Handler main;
    private static final java.util.List<String> shownUnits = new java.util.ArrayList<>();

    /** Test hook: the unit ids of the ads shown so far (full-screen, and native ones set on their view), in order. */
    public static synchronized java.util.List<String> shownUnits() {
        return new java.util.ArrayList<>(shownUnits);
    }

    public static synchronized void shown(String adUnitId) {
        shownUnits.add(adUnitId);
    }

    public static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    /** Shows a full-screen ad: shown, impression, the optional reward step, then dismissed. */
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
