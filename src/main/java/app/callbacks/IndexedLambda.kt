package app.callbacks

import app.vectorgraphics.MediaSelection

/**
 * A single Function0 serving two uses, chosen by kind: 0 writes the index into a selection, 1
 * reads that index from an item source. Kind 1, with its constructor, is in IndexedLambdaParts
 * (pending/): the class throws for it.
 */
class IndexedLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val source: Any,
) : Function0<Any?> {
    constructor(index: Int, source: MediaSelection) : this(0, index, source)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (source as MediaSelection).intValue = index
                Unit
            }
            else -> throw UnsupportedOperationException("IndexedLambda kind $kind is in IndexedLambdaParts")
        }
    }
}
