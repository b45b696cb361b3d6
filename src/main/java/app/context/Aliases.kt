/*
 * Only typealiases, so each name is the same type as its target and adds no behavior.
 */
package app.context

// Coroutine-context types under the names the context-fold lambdas of DefinitionFactory use.
typealias Reducer = kotlin.coroutines.CoroutineContext
typealias ReducerContext = kotlin.coroutines.CoroutineContext.Element

// The application context holder under the name its callers use.
typealias AppContext = app.core.AppContext
