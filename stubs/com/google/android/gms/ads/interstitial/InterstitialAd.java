// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served outside Google's own repository: loads succeed for any unit id without network, callbacks run on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the SDK, which fetches an ad over the network and can report onAdFailedToLoad, this
     * stub always posts onAdLoaded with a new ad for any unit id.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd(adUnitId) {};
        StandInAds.post(() -> loadCallback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Empty body here; the SDK applies immersive mode to the full-screen ad.
     */
    public void setImmersiveMode(boolean immersiveMode) {}

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        StandInAds.shown(adUnitId);
        // The activity is ignored: nothing is drawn, and only the shown record and the callback
        // are made.
        StandInAds.show(callback, null);
    }
}
