/*
 * Lets Java-side code start a coroutine in a given scope from a raw function object, with launch's
 * default context and start mode.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** `scope.launch(block)` for a compiled suspend lambda (a Function2 of the scope and a continuation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, block: Function2<*, *, *>): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
