package app.lambdas

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

/**
 * Zero-argument lambda that runs the action selected by [kind] on the
 * captured [target] and returns its result.
 */
class ActionLambda(
    /** Target receiver (object, view, etc.). */
    @JvmField val target: Any?,
    /** Selects the action run by [invoke]. */
    @JvmField val kind: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val t = target
        return when (kind) {
            12 -> (t as Iterable<*>).iterator()
            // The other kinds run Compose UI, text input and JSON parser internals; their bodies are
            // kept in ActionLambdaLibraryParts.
            else -> throw IllegalStateException("ActionLambda kind $kind is not in the build")
        }
    }
}
