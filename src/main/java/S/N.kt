/*
 * Dispatches on kind. Only kind 8 has an implementation; any other kind throws
 * UnsupportedOperationException when it is first invoked.
 */
package S

/**
 * The lazy lists' per-index lambdas that an items(list, ...) call hands its scope; [kind] selects
 * which one: 8 = the key of the item at an index, [first] (the item's key lambda) applied to the
 * [second] list's item there (AudioUiLambda kind 20).
 */
class N(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = when (kind) {
        // For example, index 2 over the list [a, b, c] passes c to first. A non-Number index
        // throws ClassCastException, and an index past the end throws IndexOutOfBoundsException.
        8 -> (first as (Any?) -> Any?)((second as List<*>)[(index as Number).toInt()])
        else -> throw UnsupportedOperationException("N kind $kind")
    }
}
