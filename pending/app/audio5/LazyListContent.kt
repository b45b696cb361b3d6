/*
 * Fills a lazy list: first a header row drawn by ListItemContent with the retry callback and text
 * colour, then one row for each element of the media collection currently held in itemsState, each
 * drawn by LazyItemContent with the scroll state, the click handler and the item colour.
 */
package app.audio5

import app.ads.network.ConfigLambda
import app.lazylist.LazyScope
import app.media.property.MediaCollectionBase
import app.runtime.RestartableLambda
import app.vectorgraphics.ComposeState
import app.vectorgraphics.LazyKeyLambda
import app.vectorgraphics.MediaStateFlow

class LazyListContent(
        val hasHeader: Boolean,
        val onRetry: () -> Unit,
        val textColor: Long,
        val itemsState: ComposeState<MediaCollectionBase>,
        val scrollState: MediaStateFlow,
        val onItemClick: Function1<*, *>,
        val itemColor: Long
) : (LazyScope) -> Unit {
    override fun invoke(scope: LazyScope) {
        // With hasHeader set, the same header content goes into a sticky header (variant 1);
        // without it, it becomes a plain first item (variant 0).
        if (!hasHeader) {
            val lambda = ListItemContent(onRetry, textColor, 0)
            scope.item(content = RestartableLambda(-1085002954, lambda, true))
        } else {
            val lambda = ListItemContent(onRetry, textColor, 1)
            scope.stickyHeader(content = RestartableLambda(1516289602, lambda, true))
        }
        val items = itemsState.value
        val keyFactory = ConfigLambda(28)
        val count = items.size()
        val key = LazyKeyLambda(7, keyFactory, items)
        val contentType = ContentTypeLambda(items, 0)
        val itemContent = LazyItemContent(items, scrollState, onItemClick, itemColor)
        scope.items(count, key, contentType, RestartableLambda(-632812321, itemContent, true))
    }
}
