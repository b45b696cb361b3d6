package refresh

import app.ads.sdk.AdSdkProvider

/**
 * Whether the native ads may refresh now: only while the app's activity is on screen (tracked
 * by [AdSdkProvider]) and not closing.
 */
class RefreshGate private constructor() {
    val isOpen: Boolean
        get() {
            val activity = AdSdkProvider.get().screen ?: return false
            return !activity.isFinishing && !activity.isDestroyed
        }

    companion object {
        private val instance = RefreshGate()

        @JvmStatic
        fun instance(): RefreshGate = instance
    }
}
