// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served outside Google's own repository: loads succeed for any unit id without network, callbacks run on the main thread.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
