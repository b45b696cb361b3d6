package app.effects

import app.ui3.LoadedStringState
import n8.N
import q7.A_2
import s2.f_2

internal class StringResourceLoader(
    private val formatterProvider: () -> Any?,
    private val resourceId: N,
    private val params: Array<String>
) {
    suspend operator fun invoke(scope: A_2) {
        // The provider is set before the text so observers reading both see the matching pair.
        LoadedStringState.formatterProvider = formatterProvider
        LoadedStringState.text.setValue(
            f_2.B(resourceId, *params)
        )
        // Passes the freshly stored text to the observer after the state holds it.
        LoadedStringState.observer.b(LoadedStringState.text.getValue())
    }
}
