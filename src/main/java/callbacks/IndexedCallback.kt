/*
 * Accepts every value by always returning true, whatever kind holds.
 */
package callbacks

/** A sheet's state-change check (kind 8: the collection sheet's filter picker): every change is taken. */
class IndexedCallback(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = true
}
