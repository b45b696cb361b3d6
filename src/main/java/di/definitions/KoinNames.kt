@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package di.definitions

import org.koin.core.Koin
import org.koin.core.registry.ScopeRegistry

/** Koin's scope registry under the name the definitions read it by. */
internal val Koin.registry: ScopeRegistry
    get() = scopeRegistry
