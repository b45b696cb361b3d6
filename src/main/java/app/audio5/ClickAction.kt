/*
 * Adapts any Function0 to a click handler that returns Unit, discarding whatever onClick returns.
 */
package app.audio5

/** A list header's click (kind 1 the scrolling header, 2 the pinned one): runs [onClick]. */
class ClickAction(val kind: Int, val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
