package app.vectorgraphics

/** The runtime's mutable Int state under the name that the decompiled selection code uses. */
typealias MediaSelection = androidx.compose.runtime.MutableIntState
