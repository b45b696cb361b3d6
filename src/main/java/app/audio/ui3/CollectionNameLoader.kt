/*
 * Loads the collection named by the first entry of names into viewModel, passing null when names
 * is null or empty.
 */
package app.audio.ui3

import S.l0_2

import catalog.CatalogViewModel

internal class CollectionNameLoader(
    val viewModel: l0_2<Any?>,
    val records: CatalogViewModel,
    val names: List<String>?,
) : suspend (q7.A_2) -> Unit {
    override suspend fun invoke(p1: q7.A_2) {
        val name = if (names != null) names.firstOrNull() as String? else null
        viewModel.value = records.loadCollection(name)
    }
}
