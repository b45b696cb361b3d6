/*
 * Serves two callback roles. As a rewarded-ad listener it sets the shared rewardResult flag, and
 * as a Realm initial-data callback it seeds a new realm.
 */
package app.common

import app.ads.loader.rewardResult
import app.audio.filters.loadAudioCollection
import app.audio.filters.loadFilters
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import io.realm.kotlin.InitialDataCallback
import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.runBlocking

/**
 * A callback chosen by [kind]; the DI module hands kind 27 to the Realm configuration as its
 * initial-data callback: the preset filters and the device's audio go into the new realm. As the
 * listener of a shown rewarded ad, it records that the reward was earned; the ad's dismiss
 * callback reports it.
 */
class IntCallbackHolder(@JvmField val kind: Int) : OnUserEarnedRewardListener, InitialDataCallback {
    override fun onUserEarnedReward(reward: RewardItem) {
        rewardResult.set(true)
    }

    override fun MutableRealm.write() {
        // runBlocking bridges the non-suspending write into the suspend loaders, holding the write
        // until both finish, filters before audio.
        runBlocking {
            loadFilters(this@write)
            loadAudioCollection(this@write)
        }
    }
}
