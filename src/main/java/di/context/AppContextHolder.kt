/*
 * Reads GlobalContext on every access, so the result follows Koin starting and stopping.
 */
package di.context

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The started Koin application of the process, or null before Koin starts. */
object AppContextHolder {
    @JvmStatic
    val application: Koin?
        get() = GlobalContext.getOrNull()
}
