/*
 * Fills a lazy list with audio-collection rows for one of two screens, chosen by the mode that
 * each public constructor passes to the private one. Both constructors pack their arguments into
 * the same untyped fields, and invoke casts them back according to mode, so the field names do not
 * describe what mode 0 stores in them. Mode 0 shows a view model's collection items, loading
 * placeholders or a retry entry. Any other mode lists collections, followed by an ending that
 * depends on the grouping.
 */
package app.media3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ads.listeners.CallbackAction
import app.ads.listeners.FooterAction
import app.ads.theme.AppTheme
import app.audio.collection.AudioCollectionViewModel
import app.ads.theme.DimensionsHolder
import app.effects.IndexedSelector
import grouping.GroupingStrategy
import app.effects.MultiCaseFunction1
import app.layout.ListContentType
import app.lazy.ListItemContent
import app.media.property.MediaCollectionBase
import app.media.ui.ComposeSetter
import app.audio.ui.AudioItemContent
import app.ui.collection.FlatListFooter
import app.ui.collection.CollectionItemContent
import app.vectorgraphics.EmptyMarker
import app.ui.selection.CollectionSelection
import app.ui2.ScreenController
import re.solace.solacesdk.content.model.AudioCollection

internal class LazyListContent private constructor(
    private val mode: Int,
    private val selection: Any,
    private val state: Any,
    private val data: Any,
    private val actions: Any,
    private val collection: ScreenController,
    private val filters: Any
) : (LazyListScope) -> Unit {

    /**
     * Mode 0 puts the view model in selection, the loaded flag in state, the collection in data,
     * itemState in actions and the retry controller in filters.
     */
    constructor(
        viewModel: AudioCollectionViewModel,
        loaded: MutableState<Boolean>,
        collections: MutableState<AudioCollection?>,
        itemState: Any,
        controller: ScreenController,
        retryController: ScreenController
    ) : this(0, viewModel, loaded, collections, itemState, controller, retryController)

    /**
     * Mode 1 puts the list in selection, the grouping in state, the selection state in data, the
     * click handler in actions and the footer action in filters.
     */
    constructor(
        collections: List<AudioCollection>,
        grouping: GroupingStrategy,
        selectionState: CollectionSelection,
        controller: ScreenController,
        onClick: (AudioCollection) -> Unit,
        footerAction: FooterAction
    ) : this(1, collections, grouping, selectionState, onClick, controller, footerAction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                val viewModel = selection as AudioCollectionViewModel
                val shuffleState = viewModel.getShuffleState()
                // The two shuffle states are checked before the loaded flag, so either one
                // replaces the whole list with a single item, even after loading.
                if (shuffleState == "ab") {
                    scope.item(content = CollectionListItems.abItem)
                } else if (shuffleState == "pl") {
                    scope.item(content = CollectionListItems.plItem)
                } else {
                    val loaded = state as MutableState<Boolean>
                    if (loaded.value) {
                        val animatableState = data as MutableState<AudioCollection?>
                        // A non-empty collection yields a header and then one row per item. An
                        // empty collection yields only the entry built from the loaded flag and
                        // the retry controller.
                        if (MediaCollectionBase.getImmutableItems(animatableState.value).isNotEmpty()) {
                            scope.item(content = CollectionListItems.header)
                            val items = MediaCollectionBase.getImmutableItems(animatableState.value)
                            val keySelector = IndexedSelector(11)
                            val typeSelector = IndexedSelector(12)
                            // Keys and content types are derived per index from the same items
                            // list, so they stay aligned with the rows AudioItemContent draws.
                            scope.items(
                                items.size,
                                ComposeSetter(9, keySelector, items),
                                ComposeSetter(10, typeSelector, items),
                                AudioItemContent(items, actions, collection, viewModel)
                            )
                        } else {
                            scope.item(content = CallbackAction(10, loaded, filters as ScreenController))
                        }
                    } else {
                        // Fill the visible height with placeholder rows while loading
                        val width = (DimensionsHolder.height / AppTheme.dimensions().itemHeight).toInt()
                        // The placeholder count is DimensionsHolder.height divided by the row
                        // height, truncated: 800 over 56 gives 14.28, so 14 rows. A height below
                        // one row gives 0 rows.
                        val instance = ArrayList<Boolean>(width)
                        for (i in 0 until width) {
                            instance.add(true)
                        }
                        // The loading entry, which gets the view model and the loaded flag, sits
                        // above the placeholder rows.
                        scope.item(content = CallbackAction(11, viewModel, loaded))
                        scope.items(instance.size, null, ListContentType(5, instance), ListItemContent(instance, 3))
                    }
                }
            }
            else -> {
                val collections = selection as List<AudioCollection>
                val grouping = state as GroupingStrategy
                // Because the key is null, the lazy list keys these rows by position.
                scope.items(
                    collections.size, null,
                    MultiCaseFunction1(collections, 8),
                    CollectionItemContent(collections, grouping, data as CollectionSelection, collection,
                        actions as (AudioCollection) -> Unit)
                )
                // A flat grouping always ends with the footer, even for an empty list. Otherwise
                // the empty marker appears only for an empty list, and nothing follows a non-empty
                // one.
                if (grouping.isFlat) {
                    scope.item(content = FlatListFooter(filters as FooterAction, 9))
                } else if (collections.isEmpty()) {
                    scope.item(content = EmptyMarker.content)
                }
            }
        }
    }
}
