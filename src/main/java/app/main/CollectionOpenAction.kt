/*
 * A no-argument tap callback for a collection card. It hides the action sheet first, then passes
 * the stored collection to the open callback.
 */
package app.main

import app.state.ActionSheetState
import re.solace.solacesdk.content.model.AudioCollection

/**
 * A collection card's tap (AudioItemContent kind 2, built with kind 5): closes the sheet that the
 * list stands in and hands the collection to [onOpen].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CollectionOpenAction(
    private val onOpen: Function1<*, *>,
    private val collection: AudioCollection,
    private val sheetState: ActionSheetState,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The sheet is hidden before onOpen runs, so onOpen starts with the sheet already closed.
        sheetState.isVisible = false
        (onOpen as (AudioCollection) -> Any?)(collection)
    }
}
