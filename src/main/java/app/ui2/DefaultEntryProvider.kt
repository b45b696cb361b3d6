/*
 * Supplies a new state holder with a null value every time it is invoked.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf

/** The initial state of the intro overlay's shown entry: none. */
class DefaultEntryProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<Any?>(null)
}
