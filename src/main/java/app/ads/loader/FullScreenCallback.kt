/*
 * Serves as the full-screen content callback for two ad kinds, chosen by constructor overload.
 * Kind 0 updates app-open and interstitial state; kind 1 updates rewarded state. Showing sets the
 * matching isAdShowing flag. Dismissal clears that flag, stamps timestamps and calls back. A
 * failure to show calls back at once without touching the showing flags.
 */
package app.ads.loader

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.datetime.Clock

// Kind 0 reports to a () -> Unit callback, kind 1 to a (Boolean?) -> Unit callback.
@Suppress("UNCHECKED_CAST")
internal class FullScreenCallback private constructor(
    private val kind: Int,
    private val callback: Function<Unit>
) : FullScreenContentCallback() {

    constructor(callback: () -> Unit) : this(0, callback)

    constructor(callback: (Boolean?) -> Unit) : this(1, callback)

    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                AppOpenAdState.isAdShowing = false
                // A kind 0 dismissal resets the interstitial counter to 0 and stamps both dismiss
                // times; the two Clock reads are separate, so they can differ by a few
                // milliseconds.
                InterstitialAdState.adCount = 0
                InterstitialAdState.lastDismissMillis = Clock.System.now().toEpochMilliseconds()
                AppOpenAdState.lastShownMillis = Clock.System.now().toEpochMilliseconds()
                (callback as () -> Unit)()
            }
            else -> {
                // Kind 1 passes the stored reward result on dismissal and clears it for the next ad.
                RewardedAdState.isAdShowing = false
                // A rewarded dismissal also stamps the app-open last-shown time, so app-open
                // timing counts both kinds.
                AppOpenAdState.lastShownMillis = Clock.System.now().toEpochMilliseconds()
                (callback as (Boolean?) -> Unit)(rewardResult.getAndSet(null))
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        when (kind) {
            // A kind 1 show failure passes null, the same value a dismissal passes when no reward
            // was stored.
            0 -> (callback as () -> Unit)()
            else -> (callback as (Boolean?) -> Unit)(null)
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> AppOpenAdState.isAdShowing = true
            else -> RewardedAdState.isAdShowing = true
        }
    }

}
