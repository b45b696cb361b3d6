/*
 * Lets a caller that holds a Composer and change flags reach the composable AdLoader.load.
 */
package ads

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ads.loader.AdLoader

/** A native ad slot (AdLoader.load) as the decompiled filter screens call it: its content, null while none loaded. */
object NativeAds {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberNativeAd(
        adUnitId: String, adSlot: Int, timeoutMillis: Long, contentPadding: PaddingValues?, composer: Composer, changed: Int, defaults: Int,
    ): State<(@Composable () -> Unit)?> {
        val body: @Composable () -> State<(@Composable () -> Unit)?> = { AdLoader.load(adUnitId, adSlot, timeoutMillis, contentPadding ?: PaddingValues()) }
        // The composable lambda is called as a function of the composer and flags 0, so
        // AdLoader.load runs in the caller's composition. A null padding becomes an empty
        // PaddingValues.
        return (body as (Composer, Int) -> State<(@Composable () -> Unit)?>)(composer, 0)
    }
}
