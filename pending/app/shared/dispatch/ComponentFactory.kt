package app.shared.dispatch

import components.ComponentLookup

/**
 * Firebase components' ComponentFactory under the name the decompiled registrar code uses: builds a
 * component's value from the container.
 */
fun interface ComponentFactory {
    fun collectAppInfo(container: ComponentLookup): Any
}

/** A component whose factory runs inside a trace section. */
class TracedComponent(@JvmField val factory: ComponentFactory)
