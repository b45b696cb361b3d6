/*
 * Decides whether a joined byte string is long enough for its depth. Rope caches its length and
 * depth when it is built; flat chunks count as depth 0 and are always balanced.
 */
package rope

/** A byte string as rope concatenation sees it: a flat piece or a rope of two pieces. */
abstract class ByteChunk {
    abstract fun size(): Int

    /** Whether the piece is deep enough for its length to go on the balancing stack whole. */
    open fun isBalanced(): Boolean = true
}

/** Two byte strings joined without copying. */
class Rope(val left: ByteChunk, val right: ByteChunk) : ByteChunk() {
    val totalLength: Int = left.size() + right.size()
    /**
     * One more than the deeper child, read from cached fields, so no subtree is walked.
     */
    private val depth: Int = maxOf(depthOf(left), depthOf(right)) + 1

    override fun size(): Int = totalLength

    /**
     * Two flat chunks give depth 1, which needs length 1; depth 4 needs 5, so a rope of length 4
     * fails.
     */
    override fun isBalanced(): Boolean = totalLength >= MIN_LENGTH_BY_DEPTH.getOrElse(depth) { Int.MAX_VALUE }

    companion object {
        /** The least length of a balanced rope of each depth: Fibonacci numbers up to Int.MAX_VALUE. */
        @JvmField
        val MIN_LENGTH_BY_DEPTH: IntArray = run {
            val lengths = mutableListOf(1, 1)
            while (true) {
                // Summed as a Long so the step past Int.MAX_VALUE is caught rather than wrapped.
                val next = lengths[lengths.size - 1].toLong() + lengths[lengths.size - 2]
                if (next > Int.MAX_VALUE) break
                lengths.add(next.toInt())
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }

        private fun depthOf(chunk: ByteChunk): Int = if (chunk is Rope) chunk.depth else 0
    }
}
