@file:OptIn(KoinInternalApi::class)

package app.ads.listeners

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

// Koin's members under the letters that the decompiled Koin start (MultiLambda kind 9) reads.

/** KoinApplication.koin */
internal val KoinApplication.a: Koin get() = koin

/** KoinApplication's allowOverride setting (private in Koin; true unless allowOverride(false) was called). */
internal val KoinApplication.b: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").run { isAccessible = true; getBoolean(this@b) }

/** Koin.logger */
internal val Koin.o: Logger get() = logger

/** Koin.instanceRegistry */
internal val Koin.n: InstanceRegistry get() = instanceRegistry

/** InstanceRegistry.instances */
internal val InstanceRegistry.n: Map<String, *> get() = instances

/** Koin.loadModules(modules, allowOverride, createEagerInstances); the modules come from a spread array. */
internal fun Koin.a0(modules: List<Module?>, allowOverride: Boolean, createEagerInstances: Boolean) =
    loadModules(modules.requireNoNulls(), allowOverride, createEagerInstances)

/** Logger.log(level, message) */
internal fun Logger.o(level: Level, message: String) = log(level, message)
