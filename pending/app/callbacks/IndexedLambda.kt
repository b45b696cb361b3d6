package app.callbacks

import app.vectorgraphics.MediaSelection
import app.audio.ui.ItemSource
import app.audio.ui.Entry

/**
 * A single Function0 serving two uses, chosen by kind: 0 writes the index into a selection, 1
 * reads that index from an item source.
 */
class IndexedLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val source: Any,
) : Function0<Any?> {
    constructor(index: Int, source: MediaSelection) : this(0, index, source)
    constructor(source: ItemSource, index: Int) : this(1, index, source)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (source as MediaSelection).intValue = index
                Unit
            }
            else -> (source as ItemSource).items[index] as Entry
        }
    }
}
