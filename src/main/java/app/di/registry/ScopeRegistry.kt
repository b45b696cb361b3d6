package app.di.registry

// Koin's scope registry under the name the DI definitions use.
typealias ScopeRegistry = org.koin.core.registry.ScopeRegistry
