/*
 * Three names for C0.NodeSetters and one for a two-argument setter function.
 */
package node

typealias NodeSetters = C0.NodeSetters
typealias UiNodeCompanion = C0.NodeSetters
/** The node setter that Updater.set applies to a node with a value. */
typealias ComposeSetter = Function2<Any?, Any?, Unit>
