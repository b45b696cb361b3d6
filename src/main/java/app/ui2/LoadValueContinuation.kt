package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Like the fallback loader, but the fallback here is a ready value, so the catch branch cannot
 * throw again.
 */
private suspend fun CoroutineScope.loadValue(
    stateTarget: S.l0_2<l0.g_2?>,
    loader: l0.g_2,
    loaderRef: MutableState<suspend () -> l0.g_2?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val loaderFn = loaderRef.value
        val result = loaderFn()
        // The loading flag is only cleared when the default value has to be used.
        if (result == null) {
            loadingState.value = false
        }
        // A non-null result is stored without touching the loading flag.
        stateTarget.value = result ?: loader
    } catch (e: Exception) {
        loadingState.value = false
        stateTarget.value = loader
    }
}
