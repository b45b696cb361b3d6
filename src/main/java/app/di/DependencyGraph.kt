/*
 * Wraps the started global Koin container to reach its scope registry, which is an internal Koin
 * API and needs the file-wide opt-in.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/** Koin's scope registry, under the name the collection screens' lookups use. */
typealias ScopeRegistry = org.koin.core.registry.ScopeRegistry

/** The started Koin container, as the collection screens' lookups reach it. */
class DependencyGraph private constructor(val koin: Koin) {
    val registry: ScopeRegistry get() = koin.scopeRegistry

    /**
     * Each call builds a new wrapper around the same global container.
     */
    companion object {
        /** Fails when Koin has not been started. */
        @JvmStatic
        fun current(): DependencyGraph = DependencyGraph(GlobalContext.get())
    }
}
