/*
 * Starts a suspend body on the continuation the caller supplies; the body loads metadata through
 * the view model unless the loading state holds true.
 */
package app.audio.ui4

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The collection screen's effect, keyed on its loading flag: when no fetch is running, the view
 * model's use case fetches the ambience list (once; later runs find it fetched).
 */
class LoadingEffect(
    private val loadingState: State<Any?>,
    private val viewModel: AudioViewModel,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (loadingState.value != true) viewModel.getMetadata().load()
        }
        // Returns COROUTINE_SUSPENDED if the load suspends, and the passed continuation resumes
        // later; a null or non-Boolean state value counts as not loading.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
