/*
 * Load callback for app-open ads that reports to no caller. Success caches the ad and stamps its
 * load time, and both success and failure clear AppOpenAdState.isAdLoading.
 */
package app.ads.loader

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.datetime.Clock

internal class AppOpenLoadCallback : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        AppOpenAdState.isAdLoading = false
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        appOpenCache.ad = appOpenAd
        AppOpenAdState.startTimeMillis = Clock.System.now().toEpochMilliseconds()
        AppOpenAdState.isAdLoading = false
    }

}
