/*
 * Supplies an initial state value. Kind 0 wraps the document in a new mutable state on every call,
 * and any other kind throws UnsupportedOperationException.
 */
package browse

import androidx.compose.runtime.mutableStateOf

/** The initial state of the lyrics panel's saved document: kind 0 a state holding [document]. */
class DocumentProvider(private val document: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf(document)
        else -> throw UnsupportedOperationException("DocumentProvider kind $kind")
    }
}
