// Stand-in for the Vungle SDK and its AdMob mediation adapter (com.vungle:vungle-ads, com.google.ads.mediation:vungle), not served outside Google's own repository: nothing is shown.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener mediationInterstitialListener;

    public void setListener(MediationInterstitialListener listener) {
        this.mediationInterstitialListener = listener;
    }

    /** The listener field, read by the adapter's ad listeners (the shipped accessors j and k). */
    public static MediationInterstitialListener j(VungleInterstitialAdapter adapter) {
        return adapter.mediationInterstitialListener;
    }

    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter.mediationInterstitialListener;
    }

    /**
     * An empty body, whereas the Vungle adapter plays its loaded interstitial here.
     */
    @Override
    public void showInterstitial() {}
}
