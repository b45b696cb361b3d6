/*
 * Invoking it always returns Unit and changes nothing, whatever the kind.
 */
package actions

/** A click that does nothing (the drag handle's: dragging, not clicking, is what it is for). */
class EmptyClickLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
