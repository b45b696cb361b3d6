/*
 * Static accessor for Java that forwards each call to PreferencesHolder.getPreferences().
 */
package app.prefs

/** The one [PreferenceStore], as [PreferencesHolder] keeps it. */
object PreferenceStoreProvider {
    @JvmStatic
    fun getInstance(): PreferenceStore = PreferencesHolder.getPreferences()
}
