/*
 * Maps an index to a lazy list content type. Only kind 5 is handled, and any other kind throws
 * UnsupportedOperationException when called.
 */
package listitems

/**
 * The lazy lists' per-index content types; [kind] selects which list: 5 = the filter panel's
 * carousel (AudioUiLambda kind 20), whose items give none (null, the items call's default).
 */
class ContentTypeLambda(val list: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (kind) {
        5 -> null
        else -> throw UnsupportedOperationException("ContentTypeLambda kind $kind")
    }
}
