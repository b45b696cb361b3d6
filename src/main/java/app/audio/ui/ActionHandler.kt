package app.audio.ui

/**
 * A two-argument action that hands both arguments to [operation]: the transaction and the
 * collection it found (kind 4), or a flag and the chosen filter.
 */
class ActionHandler(val operation: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        @Suppress("UNCHECKED_CAST")
        (operation as (Any?, Any?) -> Any?)(first, second)
    }
}
