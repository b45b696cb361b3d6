/*
 * Runs callback once per invoke and drops its result; kind is only stored.
 */
package collectionitems

/** Calls [callback] when the work it waits for is done (kind 3: a filter saved, 14: a collection updated). */
class CallbackWrapperLambda(val kind: Int, val callback: () -> Any?) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
