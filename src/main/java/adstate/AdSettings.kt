/*
 * Recomputed on every access from the consent SDK's canRequestAds, so it follows consent changes
 * without caching.
 */
package adstate

import app.core.AppContext
import com.google.android.gms.internal.consent_sdk.zza

/** Ads are disabled while the user's consent does not allow ads to be requested. */
object AdSettings {
    val disabled: Boolean get() = !zza.zza(AppContext.get()).zzb().canRequestAds()
}
