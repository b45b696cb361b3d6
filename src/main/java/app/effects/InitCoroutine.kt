/*
 * Runs whatever init function InitRegistry holds at call time, passing the settings.
 */
package app.effects

import app.settings.SettingsRepository
import app.startup.InitRegistry

suspend fun initCoroutine(settings: SettingsRepository) {
    val initFunction = InitRegistry.internalInit
    initFunction(settings)
}
