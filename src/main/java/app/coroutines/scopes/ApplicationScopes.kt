/*
 * One shared scope on the IO dispatcher. Its SupervisorJob stops one failed child from cancelling
 * the scope or its other children.
 */
package app.coroutines.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ApplicationScopes {
    private val background = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The process-wide scope for background writes; it is never cancelled. */
    @JvmStatic
    fun background(): CoroutineScope = background
}
