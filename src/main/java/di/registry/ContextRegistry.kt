package di.registry

// Koin's scope registry under the name the DI definitions use.
typealias ContextRegistry = org.koin.core.registry.ScopeRegistry
