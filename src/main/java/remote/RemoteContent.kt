package remote

import ads.NativeAds
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/** NativeAds.rememberNativeAd under the name the collection list calls it by (same arguments). */
fun rememberRemoteContent(
    adUnitId: String, adSlot: Int, timeoutMillis: Long, contentPadding: PaddingValues?, composer: Composer, changed: Int, defaults: Int,
) = NativeAds.rememberNativeAd(adUnitId, adSlot, timeoutMillis, contentPadding, composer, changed, defaults)
