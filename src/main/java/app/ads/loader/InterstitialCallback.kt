/*
 * Caches a loaded interstitial in interstitialCache and stamps its load time in
 * InterstitialAdState; failures change nothing here.
 */
package app.ads.loader

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.datetime.Clock

internal class InterstitialCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialCache.ad = interstitialAd
        InterstitialAdState.startTimeMillis = Clock.System.now().toEpochMilliseconds()
    }
}
