/*
 * Keeps the first-fill step as a suspend value; each call runs a new ScopedSuspendBlock on the
 * repository.
 */
package app.startup

import app.coroutine.ScopedSuspendBlock
import app.settings.SettingsRepository

/** The store's first fill: the device's audio collection, then the filters, in one write. */
object InitRegistry {
    val internalInit: suspend (SettingsRepository) -> Unit = { ScopedSuspendBlock().run(it) }
}
