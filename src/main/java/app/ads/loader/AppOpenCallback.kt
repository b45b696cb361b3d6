/*
 * Load callback for app-open ads that reports to a caller-supplied function. On failure it passes
 * null. On success it first caches the ad in appOpenCache and stores its load time in epoch
 * milliseconds in AppOpenAdState.
 */
package app.ads.loader

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.datetime.Clock

internal class AppOpenCallback(private val callback: (AppOpenAd?) -> Unit) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(null)
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        appOpenCache.ad = appOpenAd
        AppOpenAdState.startTimeMillis = Clock.System.now().toEpochMilliseconds()
        callback(appOpenAd)
    }
}
