/*
 * Reads the stored launch count through AppPreferences and records the last milestone threshold
 * through PreferencesHolder, which are two separate stores.
 */
package stats

import app.ads.sdk.AppPreferences
import app.prefs.PreferencesHolder

/**
 * The app's usage figures for the milestone dialog: the launch count that the start stores
 * (preference "o", see InitAppContinuation) and the threshold at which the dialog was last shown.
 */
object UsageStats {
    /** The key of the threshold the milestone dialog was last shown at. */
    private const val SHOWN_KEY = "usage_milestone"

    /** How many times the app has been started; 0 before the first start is stored. */
    fun count(): Int = AppPreferences.readStoredCount().coerceAtLeast(0)

    /** Records that the milestone dialog for [threshold] was shown. */
    fun onDialogShown(threshold: Int) {
        // In this call the threshold value is the first argument and SHOWN_KEY the second.
        PreferencesHolder.getInstance().putInt(threshold, SHOWN_KEY)
    }
}
