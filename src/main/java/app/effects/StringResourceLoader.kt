package app.effects

import app.ui3.LoadedStringState
import n8.N
import q7.A_2
import org.jetbrains.compose.resources.getString

internal class StringResourceLoader(
    private val formatterProvider: () -> Any?,
    private val resourceId: N,
    private val params: Array<String>
) {
    suspend operator fun invoke(scope: A_2) {
        // The provider is set before the text so observers reading both see the matching pair.
        LoadedStringState.formatterProvider = formatterProvider
        LoadedStringState.text.value = getString(resourceId, *params)
        // Passes the freshly stored text to the observer after the state holds it.
        LoadedStringState.observer.tryEmit(LoadedStringState.text.value)
    }
}
