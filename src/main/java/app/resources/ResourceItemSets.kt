/*
 * Builds a one-element set of ResourceItem with no qualifiers from a file path, byte offset and
 * size.
 */
package app.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The one-item set of a resource's file, offset and size, as the resource tables build them. */
@OptIn(InternalResourceApi::class)
object ResourceItemSets {
    @JvmStatic
    fun of(path: String, offset: Long, size: Long): Set<ResourceItem> = setOf(ResourceItem(emptySet(), path, offset, size))
}
