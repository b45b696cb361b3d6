// Stand-in for the Vungle SDK and its AdMob mediation adapter (com.vungle:vungle-ads, com.google.ads.mediation:vungle), not served outside Google's own repository: nothing is shown.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** The SDK's Android platform holder; b() keeps the app set id it was handed. */
public class a_2 {
    private String appSetId;

    public static void b(a_2 platform, AppSetIdInfo info) {
        platform.appSetId = info == null ? null : info.getId();
    }

    public String getAppSetId() {
        return appSetId;
    }
}
