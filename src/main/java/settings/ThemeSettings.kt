/*
 * Answers the theme question through the AppPreferences registered with Koin.
 */
package settings

import androidx.compose.runtime.Composer
import app.ads.sdk.AppPreferences
import org.koin.core.context.GlobalContext

/** The theme choice in force, as the decompiled lambdas read it. */
object ThemeSettings {
    /**
     * Returns the object itself, so current().isDark(composer) reads like an instance call.
     */
    @JvmStatic fun current(): ThemeSettings = this

    /** Whether the dark theme is in force: the stored choice, else the system's (AppPreferences, the Koin single). */
    fun isDark(composer: Composer): Boolean = GlobalContext.get().get<AppPreferences>().readCompactView(S.p.wrap(composer))
}
