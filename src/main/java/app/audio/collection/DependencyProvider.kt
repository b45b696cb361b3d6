/*
 * Resolves a dependency from the root scope of the current DependencyGraph's registry. The index
 * chooses the type: 0 gives LazyServiceHolder, 1 gives AppDependencies, and any other value gives
 * AudioCollectionDependencies. The registry is cast to ScopeRegistry on every call, so a registry
 * of another type throws ClassCastException.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.audio.collection

import app.audio3.LazyServiceHolder
import app.audio2.AppDependencies
import app.dependencies.AudioCollectionDependencies
import app.di.DependencyGraph
import app.di.ScopeRegistry

class DependencyProvider(
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> {
            val rootScope = (DependencyGraph.current().registry as ScopeRegistry).rootScope
            rootScope.get(LazyServiceHolder::class, null, null)
        }
        1 -> {
            val rootScope = (DependencyGraph.current().registry as ScopeRegistry).rootScope
            rootScope.get(AppDependencies::class, null, null)
        }
        else -> {
            val rootScope = (DependencyGraph.current().registry as ScopeRegistry).rootScope
            rootScope.get(AudioCollectionDependencies::class, null, null)
        }
    }
}
