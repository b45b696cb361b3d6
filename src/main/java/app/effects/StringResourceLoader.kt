/*
 * Loads a string resource with its format arguments and publishes it through the shared
 * LoadedStringState. The formatter provider is stored first, then the text is set, then that same
 * value is offered to observer.
 */
package app.effects

import org.jetbrains.compose.resources.StringResource
import app.ui3.LoadedStringState
import q7.A_2
import org.jetbrains.compose.resources.getString

internal class StringResourceLoader(
    private val formatterProvider: () -> Any?,
    private val resourceId: StringResource,
    private val params: Array<String>
) {
    suspend operator fun invoke(scope: A_2) {
        LoadedStringState.formatterProvider = formatterProvider
        LoadedStringState.text.value = getString(resourceId, *params)
        LoadedStringState.observer.tryEmit(LoadedStringState.text.value)
    }
}
