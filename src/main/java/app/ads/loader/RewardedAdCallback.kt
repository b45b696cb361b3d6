/*
 * Caches a loaded rewarded ad in rewardedCache and stamps its load time; unlike
 * RewardedLoadCallback, it tells no caller and ignores failures.
 */
package app.ads.loader

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.datetime.Clock

internal class RewardedAdCallback : RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        rewardedCache.ad = rewardedAd
        RewardedAdState.startTimeMillis = Clock.System.now().toEpochMilliseconds()
    }

}
