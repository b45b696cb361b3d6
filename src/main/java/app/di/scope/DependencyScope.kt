package app.di.scope

// Koin's scope under the name the DI definitions use.
typealias DependencyScope = org.koin.core.scope.Scope
