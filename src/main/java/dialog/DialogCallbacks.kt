/*
 * Two single-method fun interfaces, so a caller can pass a lambda for either.
 */
package dialog

/** Told when a dialog that an action opened is done. */
fun interface DialogCallback {
    fun invoke(result: Any?)
}

/** Shows a dialog with the given content. */
fun interface DialogHandler {
    fun show(content: Any?)
}
