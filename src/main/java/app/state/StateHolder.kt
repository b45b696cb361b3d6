package app.state

// The thread-context state that DefinitionFactory kind 24 passes through unchanged; kotlinx.coroutines
// keeps its own type internal, so it is named here only as a value.
typealias StateHolder = Any
