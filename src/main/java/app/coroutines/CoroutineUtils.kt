/*
 * Builds scopes and starts coroutines for Java-side code. Each launch ends in one scope.launch
 * call, with the block cast unchecked to a suspend lambda on the scope. The mask form picks the
 * context and the start mode separately: for example, defaults 2 with a real context keeps that
 * context but starts with DEFAULT.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {
    /** `CoroutineScope(context)`. */
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** `scope.launch(block = block)`: the default context and start. */
    @JvmStatic fun launch(scope: CoroutineScope, block: Function2<*, *, *>): Job = launch(scope, null, null, block, 3)

    /**
     * `scope.launch(context, start, block)` as compiled with its defaults mask: a null [context]
     * or [start] (or a mask bit for it) takes the default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
}
