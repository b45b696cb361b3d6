/*
 * Exposes a DOM element's direct children as a lazy sequence of wrappers. Element children are
 * wrapped as ElementNode and all other nodes as plain ElementWrapper.
 */
package xmlnodes

import app.dom.ElementNode
import xml.ElementWrapper
import org.w3c.dom.Element

class ChildNodeCollector(private val parent: ElementNode) {
    // Lazily wraps each child node; elements get the element wrapper
    fun children(): Sequence<ElementWrapper> = sequence {
        // The child count is read only once, when iteration begins.
        val count = parent.node.childNodes.length
        for (index in 0 until count) {
            val node = parent.node
            val children = node.childNodes
            val child = children.item(index)
            val wrapper = if (child is Element) ElementNode(child) else ElementWrapper(child!!)
            yield(wrapper)
        }
    }
}
