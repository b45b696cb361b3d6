/*
 * Entry points that load and show the app's ads; each full-screen path first checks premium, ad
 * consent and the unit id. Interstitial shows whatever the shared cache holds and then starts the
 * next load. Rewarded loads on demand and reports through a callback. App-open either preloads
 * into the cache or loads and shows at once. The native slot is a composable whose produced state
 * restarts its loader whenever the unit id, slot, connectivity or premium flag changes.
 */
package app.ads.loader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import app.AppContext
import app.ads.listeners.MultiLambda
import app.ads.network.ConnectivityMonitor
import app.common.IntCallbackHolder
import activity.ActivityHolder
import adstate.AdOverlay
import adstate.AdSettings
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import premium.PremiumStatus

/** Starts the loads of the app's ads: interstitial and rewarded into their caches, native into a slot. */
object AdLoader {
    /**
     * Shows the cached interstitial over the app in the foreground, then loads the next one into
     * the cache; premium users, consent that does not allow ads and an empty unit id get none.
     */
    @JvmStatic
    fun loadInterstitial(adUnitId: String) {
        if (PremiumStatus.isPremium() || AdSettings.disabled || adUnitId.isEmpty()) return
        val cached = interstitialCache.ad
        // Shown only when no overlay is visible and the activity is in the foreground; otherwise
        // the cached ad stays for a later call.
        if (cached != null && !AdOverlay.visible && ActivityHolder.get().isForeground) {
            // Emptied before show, so a later call does not show this ad again.
            interstitialCache.ad = null
            cached.fullScreenContentCallback = FullScreenCallback(fun() {})
            cached.show(ActivityHolder.get().activity() as android.app.Activity)
        }
        // A new load starts on every eligible call, whether or not an ad was shown.
        InterstitialAd.load(AppContext.application(), adUnitId, AdRequest.Builder().build(), InterstitialCallback())
    }

    /**
     * Loads a rewarded ad and shows it through MultiLambda 13; [onLoaded] gets the result: true once
     * the reward was earned, false or null when it was not or no ad showed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadRewarded(adUnitId: String, onLoaded: Function1<*, *>) {
        val callback = onLoaded as (Any?) -> Any?
        if (adUnitId.isEmpty()) {
            callback(null)
            return
        }
        RewardedAd.load(AppContext.application(), adUnitId, AdRequest.Builder().build(), RewardedLoadCallback { MultiLambda(13, IntCallbackHolder(0), callback)(it) })
    }

    /**
     * The app-open ad: loads it and shows it over the app in the foreground, then [onDone]. A
     * premium user, consent that does not allow ads, an empty unit id or a full-screen ad already
     * showing get none, and [onDone] runs at once; [preload] only fills the cache.
     */
    @JvmStatic
    fun load(adUnitId: String, preload: Boolean, onDone: Function0<*>) {
        // isAdLoading also blocks while a preload is in flight, so onDone runs at once instead of
        // waiting.
        if (PremiumStatus.isPremium() || AdSettings.disabled || adUnitId.isEmpty() || AdOverlay.visible || AppOpenAdState.isAdLoading) {
            onDone()
            return
        }
        val request = AdRequest.Builder().build()
        if (preload) {
            // Set before the load starts, so calls that arrive while it runs take the early return
            // above.
            AppOpenAdState.isAdLoading = true
            AppOpenAd.load(AppContext.application(), adUnitId, request, AppOpenLoadCallback())
            return
        }
        AppOpenAd.load(AppContext.application(), adUnitId, request, AppOpenCallback { ad ->
            if (ad == null || !ActivityHolder.get().isForeground) {
                onDone()
            } else {
                val dismissed: () -> Unit = { onDone() }
                ad.fullScreenContentCallback = FullScreenCallback(dismissed)
                ad.show(ActivityHolder.get().activity() as android.app.Activity)
                appOpenCache.ad = null
            }
        })
    }

    /**
     * A native ad slot: the content to draw once an ad loaded, null while there is none. It loads
     * again when connectivity or premium changes (premium clears it).
     */
    @Composable
    fun load(
        adUnitId: String,
        adSlot: Int,
        timeoutMillis: Long = 0L,
        contentPadding: PaddingValues = PaddingValues()
    ): State<(@Composable () -> Unit)?> {
        // These states survive recomposition and are handed to each new AdComposeState; a key
        // change restarts the producer but keeps their values.
        val idHolder = remember { mutableStateOf("") }
        val enabled = remember { mutableStateOf(true) }
        val loading = remember { mutableStateOf(false) }
        val failed = remember { mutableStateOf(false) }
        val status = ConnectivityMonitor.currentStatus()
        // The value starts null; when any key changes, the running producer is cancelled and a new
        // one starts.
        return produceState<(@Composable () -> Unit)?>(null, adUnitId, adSlot, status, PremiumStatus.isPremium()) {
            AdComposeState(adUnitId, adSlot, idHolder, enabled, timeoutMillis, contentPadding, loading, failed).run(this)
        }
    }
}
