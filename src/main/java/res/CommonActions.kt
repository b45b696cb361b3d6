/*
 * One Function0 type for several actions chosen by kind; any kind other than 11 throws
 * UnsupportedOperationException.
 */
package res

/** Shared actions. Kind 11 does nothing (the search field's submit with no text). */
class CommonActions(private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            11 -> Unit
            else -> throw UnsupportedOperationException("CommonActions kind $kind")
        }
    }
}
