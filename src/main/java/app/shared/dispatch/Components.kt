/*
 * Declares how a component is built from a container's lookup, and a holder that carries a
 * component's factory.
 */
package app.shared.dispatch

import components.ComponentLookup

/** Firebase's component factory: builds a component from the container's instances. */
interface ComponentFactory {
    fun collectAppInfo(container: ComponentLookup): Any
}

/** A component whose factory runs inside a trace section. */
class TracedComponent(val factory: ComponentFactory)
