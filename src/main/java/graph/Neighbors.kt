package graph

/** kotlin-reflect's depth-first search: the nodes next to one node. */
typealias Neighbors = kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors<Any?>
