/*
 * Turns each selection callback into a new FilterNameLambda for the submitter, the collection and
 * the passed flag, and invokes it at once. An argument that is not a Boolean throws
 * ClassCastException.
 */
package actions

import app.ads.listeners.FilterNameLambda
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.AudioCollection

/**
 * A collection card's selection callback ([kind] 2): the sheet of [submitter] opens for the
 * collection with the selected flag it is called with (the key "id,flag", as FilterNameLambda kind 1).
 */
class CollectionClickAction(
    @JvmField val kind: Int,
    private val submitter: PendingSubmitter,
    private val collection: AudioCollection,
) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        FilterNameLambda(submitter, collection, selected as Boolean).invoke()
    }
}
