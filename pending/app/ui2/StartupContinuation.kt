package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startup(
    loadingState: S.g0_2<Boolean>
) {
    val context = q7.p0_2.m
    val block: suspend CoroutineScope.() -> Unit = {
        initApp(loadingState)
    }
    // All of initApp runs on the given dispatcher context, not the caller's.
    withContext(context) { block.invoke(this) }
}
