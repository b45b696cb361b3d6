package node

/** The layout node factory and setters (C0.j) under the name UiLambda reads them by. */
typealias UiNodeOps = C0.NodeSetters
