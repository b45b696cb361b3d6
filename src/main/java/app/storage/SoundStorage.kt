/*
 * Gives a sounds folder inside the app's cache directory, calling mkdirs on every read so callers
 * can write to it.
 */
package app.storage

import app.core.AppContext
import java.io.File

/** Where the app keeps downloaded sounds (background sources of the filters, ambient sounds). */
object SoundStorage {
    @JvmStatic
    val cacheDir: String
        get() = File(AppContext.get().cacheDir, "sounds").apply { mkdirs() }.path
}
