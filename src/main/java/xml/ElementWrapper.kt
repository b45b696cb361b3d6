package xml

import org.w3c.dom.Node

/** A DOM node wrapped for the node filters, which read it through node. */
open class ElementWrapper(val node: Node)
