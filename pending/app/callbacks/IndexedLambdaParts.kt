/*
 * Looks up one item of an ItemSource by index and returns it as an Entry; the secondary
 * constructor passes kind 1, the index and the source on to the primary constructor.
 */
package app.callbacks

import app.audio.ui.ItemSource
import app.audio.ui.Entry

// IndexedLambda's kind 1 moved here unchanged, with its constructor: it reads an item of
// app.audio.ui.ItemSource as an app.audio.ui.Entry, types that the first commit holds under no
// name; nothing builds this kind, and the compiled class throws for it. Not compiled.
class IndexedLambdaParts {
    constructor(source: ItemSource, index: Int) : this(1, index, source)

    override fun invoke(): Any? {
        // With only an else branch, every kind takes this path, and a mismatched type throws
        // ClassCastException.
        return when (kind) {
            else -> (source as ItemSource).items[index] as Entry
        }
    }
}
