/*
 * Starts one native ad request for a Compose slot and publishes what to draw through a
 * produce-state scope. run stamps the request with a new hex id in idHolder. It clears the slot
 * when the user is premium, the unit id is empty, the slot is -1 or ads are disabled, and it stops
 * early while offline. Otherwise it shows AdComposableContent at once and passes the scope, the id
 * and shared state to NativeAdLoadedListener and AdFailureListener, which replace that content
 * when the load ends.
 */
package app.ads.loader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.AppContext
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import delegates.ComposeAdState
import app.ads.network.ConnectivityMonitor
import app.ads.network.ConnectivityStatus
import org.mongodb.kbson.BsonObjectId
import premium.PremiumStatus

internal class AdComposeState(
    private val adUnitId: String,
    private val adSlot: Int,
    private val idHolder: ComposeAdState<String>,
    private val enabledState: MutableState<Boolean>,
    private val timeoutMillis: Long,
    private val adState: PaddingValues,
    private val loadingFlag: ComposeAdState<Boolean>,
    private val failureToggle: MutableState<Boolean>,
) {
    fun run(stateValue: ProduceStateScope<(@Composable () -> Unit)?>) {
        // A fresh id marks this request as the newest one.
        val newId = BsonObjectId().toHexString()
        idHolder.value = newId

        if (PremiumStatus.isPremium() || adUnitId.isEmpty() || adSlot == -1 || !enabledState.value) {
            stateValue.value = null
            return
        }

        // Offline leaves stateValue as it was, but idHolder already holds the new id, so a
        // listener from any earlier request now fails its id check.
        if (ConnectivityMonitor.currentStatus() != ConnectivityStatus.ONLINE) return

        stateValue.value = { AdComposableContent(adSlot, timeoutMillis, adState).invoke(S.p.wrap(currentComposer), 0) }
        // The listener later compares this value with idHolder, so a run started after this one
        // turns this request's ad stale.
        val capturedExpectedId = idHolder.value
        val context = AppContext.application()
        // loadingFlag is shared with AdFailureListener: this listener clears it on success, and
        // the failure listener sets it on a first failure.
        val listener = NativeAdLoadedListener(stateValue, capturedExpectedId, loadingFlag, enabledState, idHolder, adSlot, timeoutMillis, adState)
        AdLoader.Builder(context, adUnitId)
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(1)
                    .build()
            )
            .forNativeAd(listener)
            .withAdListener(
                AdFailureListener(stateValue, loadingFlag, failureToggle)
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }

}
