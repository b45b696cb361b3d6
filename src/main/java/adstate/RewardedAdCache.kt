package adstate

import app.ads.loader.rewardedCache

/** The rewarded ad loaded last, until it is shown. */
object RewardedAdCache {
    val holder get() = rewardedCache
}
