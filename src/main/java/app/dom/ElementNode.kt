/*
 * Wraps a DOM Element as an ElementWrapper while keeping it reachable as element.
 */
package app.dom

import org.w3c.dom.Element
import xml.ElementWrapper

class ElementNode(val element: Element) : ElementWrapper(element)
