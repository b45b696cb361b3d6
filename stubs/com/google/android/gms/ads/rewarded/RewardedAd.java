// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served outside Google's own repository: loads succeed for any unit id without network, callbacks run on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

public abstract class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = new RewardedAd(adUnitId) {};
        StandInAds.post(() -> loadCallback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setImmersiveMode(boolean immersiveMode) {}

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Plays through at once: the user earns one reward before the ad is dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandInAds.shown(adUnitId);
        // Fixed reward of amount 1 and type "reward"; in the SDK these come from the ad unit's
        // settings.
        RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
        StandInAds.show(callback, listener == null ? null : () -> listener.onUserEarnedReward(reward));
    }
}
