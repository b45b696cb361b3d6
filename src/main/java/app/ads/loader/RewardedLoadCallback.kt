/*
 * Load callback for rewarded ads on behalf of a caller. Success caches the ad, records its load
 * time in RewardedAdState and then passes the ad on. Failure passes null and leaves the cache as
 * it was.
 */
package app.ads.loader

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.datetime.Clock

internal class RewardedLoadCallback(private val callback: (RewardedAd?) -> Unit) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback(null)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        rewardedCache.ad = rewardedAd
        RewardedAdState.startTimeMillis = Clock.System.now().toEpochMilliseconds()
        callback(rewardedAd)
    }
}
