/*
 * Each call overwrites the one stored flag through PreferencesHolder, so the last value given
 * wins.
 */
package listener

import app.prefs.PreferencesHolder

/** Stores a changed flag of the home screen; kind 4 is whether the filter list is open ("1h"). */
class ValueListener(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        PreferencesHolder.getPreferences().putBoolean("1h", value)
    }
}
