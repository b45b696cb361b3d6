/*
 * Keeps the most recent event in last, replacing any earlier one. target and kind are stored
 * alongside it.
 */
package callback

/** An event listener bound to its owner; the kind names the owner's event. */
class TargetCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    var last: Any? = null
        private set

    override fun invoke(event: Any?) {
        last = event
    }
}
