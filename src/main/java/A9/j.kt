/*
 * Supplies a fresh initial state, chosen by kind.
 */
package A9

import androidx.compose.runtime.mutableStateOf

/**
 * The first values that the lyrics view remembers (a merged lambda class; [kind] selects): 27 the
 * lyrics search result, none before the first search; 28 the index of the word being sung, none
 * (-1) until the line is reached.
 */
class j(@JvmField val kind: Int) : () -> Any? {
    /**
     * Any kind other than 27 gets the -1 state, not only 28, and every call creates a new state.
     */
    override fun invoke(): Any? = when (kind) {
        27 -> mutableStateOf<Any?>(null)
        else -> mutableStateOf<Any?>(-1)
    }
}
