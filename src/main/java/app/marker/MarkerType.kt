package app.marker

// kotlinx.coroutines' ThreadContextElement under the name DefinitionFactory's context-count lambdas use.
typealias MarkerType = kotlinx.coroutines.ThreadContextElement<*>
