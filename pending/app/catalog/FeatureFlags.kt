package app.catalog

import android.os.Build
import app.prefs.PreferencesHolder

object FeatureFlags {
    @JvmStatic
    val instance: FeatureFlags get() = this

    /**
     * Past the first launch: initApp stores "h" = false on every launch after the first, and
     * the startup prompt shows until then.
     */
    @JvmStatic
    fun isEnabled(): Boolean = PreferencesHolder.getPreferences().store.getBooleanOrNull("h") == false

    /** The session's custom Repeat action is shown by the system media controls from API 33. */
    @JvmStatic
    fun isRepeatAvailable(): Boolean = Build.VERSION.SDK_INT >= 33
}
