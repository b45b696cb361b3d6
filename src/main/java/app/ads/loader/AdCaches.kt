/*
 * Process-wide slots that the ad loaders read and clear: one mutable cache per full-screen format,
 * plus an atomic flag for the rewarded outcome.
 */
package app.ads.loader

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.concurrent.atomic.AtomicReference

// The full-screen state of each format stands in one holder: app-open in AdFormat, interstitial
// in AdStateHolder, rewarded in AdConfig.
typealias AppOpenAdState = AdFormat
typealias InterstitialAdState = AdStateHolder
typealias RewardedAdState = AdConfig

/** The last loaded ad of one format, until it is shown. */
class AdCache<T> {
    /**
     * A plain field with no synchronisation; AdLoader sets it to null when it shows the ad.
     */
    @JvmField
    var ad: T? = null
}

val appOpenCache = AdCache<AppOpenAd>()
val interstitialCache = AdCache<InterstitialAd>()
val rewardedCache = AdCache<RewardedAd>()

/** Whether the last rewarded ad earned its reward; read when the ad is dismissed. */
val rewardResult = AtomicReference<Boolean?>(null)
