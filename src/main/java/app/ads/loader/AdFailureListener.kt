/*
 * Handles a failed native ad load, using a shared Boolean flag to record whether a retry has
 * already been asked for.
 */
package app.ads.loader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import delegates.ComposeAdState

internal class AdFailureListener(
    private val adState: ProduceStateScope<(@Composable () -> Unit)?>,
    private val flagHolder: ComposeAdState<Boolean>,
    private val failureToggle: MutableState<Boolean>,
) : AdListener() {
    override fun onAdFailedToLoad(e: LoadAdError) {
        // The first failure triggers one retry; a further failure clears the ad.
        if (!flagHolder.value) {
            flagHolder.value = true
            // Flipping the toggle, rather than setting it to true, makes each retry a changed
            // value for observers. The flag stays true until NativeAdLoadedListener clears it on a
            // successful load.
            failureToggle.value = !failureToggle.value
        } else {
            adState.value = null
        }
    }

}
