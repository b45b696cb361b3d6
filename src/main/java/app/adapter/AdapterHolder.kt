/*
 * Wraps one untyped value that each method treats as a specific type: a View for hiding the
 * keyboard, a Parcel for writes, or a VungleInterstitialAdapter for ad callbacks. Each ad callback
 * casts value to the adapter, passes it to VungleInterstitialAdapter.k, and forwards the event to
 * the result only when that result is non-null. Callers must set value to the type that the called
 * method casts to.
 */
package app.adapter

import android.app.UiModeManager
import android.content.Context
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.mediation.VungleInterstitialAdapter
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.RealmObjectInternal
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject

open class AdapterHolder :
    com.vungle.ads.G_2 {

    @JvmField
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    constructor()

    /**
     * Codes 15, 18 and 20 pick an empty collection and 19 leaves value null; any other code, such
     * as 16, gives an empty LinkedHashMap.
     */
    constructor(fileCount: Int) {
        value = when (fileCount) {
            // The 10 is the initial capacity, not a size limit.
            15 -> android.util.SparseArray<Any>(10)
            18 -> LinkedHashSet<Any>()
            19 -> null
            20 -> HashSet<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    /**
     * The nullable cast makes a null value a no-op, while a non-View value throws.
     */
    fun hideSoftInput() {
        (value as View?)?.apply {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * The cast has no null check, so a null or non-Parcel value throws here and in writeFloat.
     */
    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) { (value as Parcel).writeFloat(f) }

    /**
     * The adapter taken from value is passed along as the source of the forwarded event.
     */
    override fun onAdClicked(baseAd: com.vungle.ads.r_2) {
        val adapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClicked(adapter)
        }
    }

    /**
     * The ad end is forwarded as onAdClosed.
     */
    override fun onAdEnd(baseAd: com.vungle.ads.r_2) {
        val adapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClosed(adapter)
        }
    }

    override fun onAdFailedToLoad(baseAd: com.vungle.ads.r_2, adError: com.vungle.ads.m0_2) {
        // The error is converted and logged before the adapter cast, so a wrong value still leaves
        // a log entry.
        val error: AdError = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
        val adapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, error)
        }
    }

    /**
     * Play failures are only logged and never forwarded.
     */
    override fun onAdFailedToPlay(baseAd: com.vungle.ads.r_2, adError: com.vungle.ads.m0_2) {
        val error: AdError = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
    }

    /**
     * Impressions are deliberately ignored.
     */
    override fun onAdImpression(baseAd: com.vungle.ads.r_2) {}

    override fun onAdLeftApplication(baseAd: com.vungle.ads.r_2) {
        val adapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(baseAd: com.vungle.ads.r_2) {
        val adapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter)
        }
    }

    /**
     * The ad start is forwarded as onAdOpened.
     */
    override fun onAdStart(baseAd: com.vungle.ads.r_2) {
        val adapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter)
        }
    }

}
