/*
 * Turns an index into a candidate font size; other kinds throw.
 */
package search

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/**
 * The auto-size text's candidate font size for an index of its search: kind 18 the index-th of the
 * suggested sizes (a list), kind 19 a size in pixels converted to sp with the captured density.
 */
class SearchLambda(private val captured: Any, private val kind: Int) : (Int) -> TextUnit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): TextUnit = when (kind) {
        // An index out of range throws IndexOutOfBoundsException.
        18 -> (captured as List<TextUnit>)[index]
        // Example: with density 2 and font scale 1, an index of 30 px gives 15 sp.
        19 -> with(captured as Density) { index.toSp() }
        else -> throw UnsupportedOperationException("SearchLambda kind $kind")
    }
}
