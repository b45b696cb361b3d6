/*
 * A null lookup and any thrown Exception both give default; nothing is logged.
 */
package app.prefs

/** The stored value of [key], or [default] when it is missing or cannot be read as [T]. */
inline fun <reified T> safeGetPreference(key: String, default: T): T =
    try {
        PreferencesHolder.getPreferences().get<T>(key) ?: default
    } catch (e: Exception) {
        default
    }
