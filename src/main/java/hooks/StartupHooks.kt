package hooks

import kotlinx.coroutines.CoroutineScope

/** Work that the app adds to its startup; initApp runs it after the temp files are cleared. */
object StartupHooks {
    @JvmStatic
    var onStartup: (suspend (CoroutineScope) -> Unit)? = null
}
