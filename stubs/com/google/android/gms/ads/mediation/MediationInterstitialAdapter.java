// Stand-in for the Google Mobile Ads mediation API (com.google.android.gms:play-services-ads), not served outside Google's own repository.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
    void showInterstitial();
}
