package app.playlist.editor

import app.core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application's own facts: its label and the one scope that work outliving a screen runs in. */
object AppInfo {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @JvmStatic
    fun scope(): CoroutineScope = scope

    @JvmStatic
    fun applicationScope(): CoroutineScope = scope

    @JvmStatic
    fun getCurrent(): CoroutineScope = scope

    /** The label the application is installed under. */
    @JvmStatic
    fun appName(): String = AppContext.get().let { it.applicationInfo.loadLabel(it.packageManager).toString() }
}
