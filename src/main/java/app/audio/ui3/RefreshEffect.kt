/*
 * Calls refresh directly and returns Unit at once, so the effect completes without ever
 * suspending.
 */
package app.audio.ui3

import catalog.CatalogViewModel

/** The collection sheet's effect (LaunchedEffect's block: scope, continuation): the view model reads its filters again. */
internal class RefreshEffect(private val viewModel: CatalogViewModel, private val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.refresh()
        return Unit
    }
}
