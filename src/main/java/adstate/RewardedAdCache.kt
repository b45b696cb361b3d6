/*
 * holder forwards to the loader's rewardedCache on every read, and record only starts an
 * interstitial load through AdLoader. Nothing is kept here.
 */
package adstate

import app.ads.loader.AdLoader
import app.ads.loader.rewardedCache

/** The rewarded ad loaded last, until it is shown. */
object RewardedAdCache {
    val holder get() = rewardedCache

    /** The interstitial of [adUnitId] before a screen opens (MultiLambda 26, as CollectionSelectAction does): [AdLoader.loadInterstitial]. */
    fun record(adUnitId: String) = AdLoader.loadInterstitial(adUnitId)
}
