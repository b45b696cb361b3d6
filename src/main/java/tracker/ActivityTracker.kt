/*
 * Keeps one shared ActivityTracker that asks AdSdkProvider for the current screen on every read,
 * so it holds no activity reference of its own.
 */
package tracker

import android.app.Activity
import app.ads.sdk.AdSdkProvider

/** The activity on screen now: the one the main activity registers with AdSdkProvider. */
class ActivityTracker private constructor() {
    val activityRef: Activity? get() = AdSdkProvider.get().screen

    fun currentActivity(): Activity? = AdSdkProvider.get().screen

    companion object {
        private val instance = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = instance
    }
}
