package app.common

import app.ads.loader.rewardResult
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * A callback chosen by [kind]; the DI module hands kind 27 to the Realm configuration as its
 * initial-data callback. As the listener of a shown rewarded ad, it records that the reward was
 * earned; the ad's dismiss callback reports it.
 */
class IntCallbackHolder(@JvmField val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        rewardResult.set(true)
    }
}
