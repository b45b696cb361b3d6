/*
 * Names C0.NodeSetters as ComposeNodeFactories for code in app.node.
 */
package app.node

typealias ComposeNodeFactories = C0.NodeSetters
