/*
 * Receives the native ad of one request and decides whether it may be shown. It clears the shared
 * loading flag. It publishes a composable wrapping the ad only if ads are still enabled, its
 * request id still equals the newest id and the user is not premium. Otherwise it destroys the ad
 * and publishes null.
 */
package app.ads.loader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.google.android.gms.ads.nativead.NativeAd
import delegates.ComposeAdState
import premium.PremiumStatus

internal class NativeAdLoadedListener(
    private val adState: ProduceStateScope<(@Composable () -> Unit)?>,
    private val expectedId: String,
    private val loadingFlag: ComposeAdState<Boolean>,
    private val enabledState: MutableState<Boolean>,
    private val idHolder: ComposeAdState<String>,
    private val placement: Int,
    private val requestTime: Long,
    private val contentState: PaddingValues,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        // The flag is cleared before any check, so even a discarded ad makes a later failure count
        // as a first failure again.
        loadingFlag.value = false

        val content: (@Composable () -> Unit)? = if (enabledState.value) {
            // Only the ad of the newest request is shown; stale ones are destroyed.
            if (idHolder.value == expectedId && !PremiumStatus.isPremium()) {
                {
                    NativeAdComposable(ad, placement, requestTime, contentState).invoke(S.p.wrap(currentComposer), 0)
                }
            } else {
                // No composable will hold this ad, so it is destroyed here to release it.
                ad.destroy()
                null
            }
        } else {
            ad.destroy()
            null
        }

        adState.value = content
    }
}
