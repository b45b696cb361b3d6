/*
 * Names C0.NodeSetters as NodeSetters for code in app.nodes.
 */
package app.nodes

typealias NodeSetters = C0.NodeSetters
