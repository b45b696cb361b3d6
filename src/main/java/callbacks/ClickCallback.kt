/*
 * Wraps a click handler as a no-argument function, and each invoke calls onClick once.
 */
package callbacks

/** A click that runs the screen's handler. */
class ClickCallback(val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
