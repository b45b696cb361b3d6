/*
 * Holds UI settings as observable state, several of them seeded from the preference store when the
 * object is built. readCompactView resolves an unset compact flag against
 * ComposeDefaults.isDarkTheme, and the companion reads two more stored ints, each with its own
 * default.
 */
package app.ads.sdk

import S.p
import app.ads.theme.ScreenHost
import app.prefs.PreferencesHolder
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.StateDefaults
import re.solace.sol.MainActivity
import screen.ScreenHandle
import theme.ComposeDefaults

class AppPreferences {
    lateinit var screen: MainActivity
    /**
     * A missing "e" picks index 0, the first ScreenHost entry.
     */
    val sortMode = ComposeUtils.mutableStateOf(
        ScreenHost.entries[PreferencesHolder.getPreferences().store.getIntOrNull("e") ?: 0],
        StateDefaults.referentialPolicy
    )
    val compactView = ComposeUtils.mutableStateOf(
        PreferencesHolder.getPreferences().store.getBooleanOrNull("f"),
        StateDefaults.structuralPolicy
    )
    val shuffleEnabled = ComposeUtils.mutableStateOf(true, StateDefaults.structuralPolicy)
    val repeatEnabled = ComposeUtils.mutableStateOf(false, StateDefaults.structuralPolicy)
    /**
     * Read once into a plain Boolean rather than state, so later writes to "h" are not seen here;
     * true when unset.
     */
    val darkTheme = PreferencesHolder.getPreferences().store.getBooleanOrNull("h") ?: true
    val showArtwork = ComposeUtils.mutableStateOf(false, StateDefaults.structuralPolicy)
    val animateEnabled = ComposeUtils.mutableStateOf(false, StateDefaults.structuralPolicy)
    var pending = false

    fun getScreen(): ScreenHandle = screen

    fun readCompactView(composer: p): Boolean {
        composer.U(985946851)
        val value = compactView.value
        // A stored true or false is returned as is; only null falls through to whatever
        // ComposeDefaults.isDarkTheme reports.
        val result = value ?: ComposeDefaults.isDarkTheme(composer)
        composer.r(false)
        return result
    }

    companion object {
        @JvmStatic
        fun readStoredIndex(): Int =
            PreferencesHolder.getPreferences().store.getIntOrNull("q") ?: 0

        @JvmStatic
        fun readStoredCount(): Int =
            PreferencesHolder.getPreferences().store.getIntOrNull("o") ?: -1
    }
}
