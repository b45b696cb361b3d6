/*
 * Binds one item, captured when the action is built, to a handler, so every click passes exactly
 * that item.
 */
package callbacks

/** A list item's click: hands [item] to the screen's handler ([kind] 19: a collection card). */
class ItemClickAction<T>(@JvmField val kind: Int, private val onItem: (T) -> Unit, private val item: T) : () -> Unit {
    override fun invoke() = onItem(item)
}
