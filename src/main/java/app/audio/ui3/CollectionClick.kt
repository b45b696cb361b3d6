/*
 * Pairs a sheet with exactly one of two callbacks, chosen by the public constructor used. The
 * private constructor leaves the other callback null, so invoke always dismisses the sheet and
 * then runs a single callback.
 */
package app.audio.ui3

import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.AudioCollection

/**
 * An action row of the collection sheet: the sheet closes, then the collection goes to [onSelect]
 * (the select row), or [onExtra] is told true (the extra row, shown with the sheet's extras).
 */
internal class CollectionClick private constructor(
    private val sheet: PendingSubmitter,
    private val collection: AudioCollection,
    private val onSelect: ((AudioCollection) -> Unit)?,
    private val onExtra: ((Boolean) -> Unit)?,
) : () -> Unit {
    constructor(sheet: PendingSubmitter, onSelect: (AudioCollection) -> Unit, collection: AudioCollection, kind: Int) :
        this(sheet, collection, onSelect, null)

    constructor(collection: AudioCollection, sheet: PendingSubmitter, onExtra: (Boolean) -> Unit) :
        this(sheet, collection, null, onExtra)

    override fun invoke() {
        sheet.dismiss()
        onSelect?.invoke(collection)
        // The extra row always reports true, and nothing here passes false.
        onExtra?.invoke(true)
    }
}
