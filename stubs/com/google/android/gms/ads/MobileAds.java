// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served outside Google's own repository: loads succeed for any unit id without network, callbacks run on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.UserMessagingPlatform;
import java.util.Collections;

public class MobileAds {
    private static volatile boolean initialized;
    private static volatile boolean startedWithConsent;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The SDK reads the consent that the UMP SDK holds (the TCF strings) when it starts.
        if (!initialized) startedWithConsent = UserMessagingPlatform.getConsentInformation(context).canRequestAds();
        initialized = true;
        if (listener != null) {
            // The status always holds an empty adapter map here, unlike the SDK, which reports
            // each adapter's state.
            StandInAds.post(() -> listener.onInitializationComplete(Collections::emptyMap));
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Test hook: whether ads could be requested under the user's consent when the SDK started. */
    public static boolean startedWithConsent() {
        return startedWithConsent;
    }

    /** Test hook: the SDK not started yet, as in a new process. */
    public static void reset() {
        initialized = false;
    }
}
