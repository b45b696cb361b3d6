/*
 * Node predicates chosen by kind. Every shared instance except ITEM_NAME_MATCH tests whether the
 * value is an ElementNode, while ITEM_NAME_MATCH checks for the node name "item".
 */
package xmlnodes

import app.dom.ElementNode

class NodeFilter private constructor(
    private val kind: Int
) : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return when (kind) {
            0 -> value is ElementNode
            1 -> value is ElementNode
            // There is no type check before this cast, so any input that is not an ElementNode
            // throws ClassCastException.
            2 -> (value as ElementNode).node.nodeName == "item"
            3 -> value is ElementNode
            else -> value is ElementNode
        }
    }
    companion object {
        val TYPE_MATCH_A = NodeFilter(0)
        val TYPE_MATCH_B = NodeFilter(1)
        val ITEM_NAME_MATCH = NodeFilter(2)
        val TYPE_MATCH_C = NodeFilter(3)
        val TYPE_MATCH_D = NodeFilter(4)
    }
}
