/*
 * Static access to the shared preference store.
 */
package settings

import app.prefs.PreferenceStore
import app.prefs.PreferenceStoreProvider

/** The app's preference store, under the name the home screen's view model uses. */
object SettingsProvider {
    /**
     * Returns whatever PreferenceStoreProvider.getInstance gives.
     */
    @JvmStatic
    fun get(): PreferenceStore = PreferenceStoreProvider.getInstance()
}
