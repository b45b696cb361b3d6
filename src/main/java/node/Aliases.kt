package node

typealias NodeSetters = C0.NodeSetters
typealias UiNodeCompanion = C0.NodeSetters
