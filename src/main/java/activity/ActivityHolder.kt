/*
 * Exposes the ad SDK's current activity, fetched again on every call, and whether that activity is
 * resumed. No activity, or one that is not a LifecycleOwner, counts as not in the foreground.
 */
package activity

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.sdk.AdSdkProvider

/** The activity that full-screen ads show on (the ad SDK's screen), and whether it is in the foreground. */
object ActivityHolder {
    @JvmStatic
    fun get(): ActivityHolder = this

    fun activity(): Activity? = AdSdkProvider.get().activity()

    /** True while the screen activity is resumed. */
    val isForeground: Boolean
        get() = (activity() as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
}
