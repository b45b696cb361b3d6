/*
 * Starts ClearCacheJob for the given filter in the view model's scope, then launches onComplete in
 * the caller's scope.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import app.audio.jobs.ClearCacheJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilterSaveCoroutine(
    private val vm: FiltersViewModel,
    private val filterId: String,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        vm.viewModelScope.launch {
            ClearCacheJob(vm, filterId = filterId).invoke()
        }
        // Neither launch is awaited, so onComplete can run before the cache job has finished.
        scope.launch {
            InvokeCoroutine(onComplete, null).invoke(this, null)
        }
    }
}
