/*
 * Loads every collection from the catalog, leaves out some by id, and publishes the rest to
 * viewModel as an immutable list.
 */
package app.audio.ui3

import kotlinx.collections.immutable.toImmutableList
import S.l0_2

import catalog.CatalogViewModel

import java.util.ArrayList

import re.solace.solacesdk.content.model.AudioCollection

internal class CollectionFilter(
    val viewModel: l0_2<Any?>,
    val items: CatalogViewModel,
) : suspend (q7.A_2) -> Unit {
    override suspend fun invoke(p1: q7.A_2) {
        val iterable = items.loadCollections() as Iterable<*>
        val iterator: Iterator<*> = iterable.iterator()
        val collection = ArrayList<Any?>()
        // Local, ambient and "││"-marked collections are not listed
        for (next in iterator) {
            // Kept collections stay in their loaded order, and an empty catalog publishes an empty
            // list.
            if ((next as AudioCollection).id == "local" || next.id == "ambient" || g7.l_2.J0(next.id, "││", false)) {
            } else {
                collection.add(next)
            }
        }
        viewModel.value = collection.toImmutableList()
    }
}
