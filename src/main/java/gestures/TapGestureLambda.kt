/*
 * A tap handler that ignores both its argument and its kind, doing nothing.
 */
package gestures

/** A tap that does nothing but consume it (on the drag handle, so that the card underneath is not clicked). */
class TapGestureLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) = Unit
}
