/*
 * Exposes Koin module and definition members and Kotlin's class lookup as one-letter extensions.
 * The opt-in covers the whole file because mappings, eagerInstances and secondaryTypes belong to
 * Koin's internal API.
 */
@file:OptIn(KoinInternalApi::class)

package app.audio.collection

import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

// Koin's and Kotlin's members under the letters that the decompiled Android-context declaration
// (MultiActionLambda, the application's Koin start) reads.

/** Module's created-at-start flag. */
internal val Module.a: Boolean get() = C8.a_2.createdAtStart(this)

/** Module.eagerInstances */
internal val Module.c: LinkedHashSet<SingleInstanceFactory<*>> get() = eagerInstances

/** Module.mappings */
internal val Module.d: LinkedHashMap<String, InstanceFactory<*>> get() = mappings

/** BeanDefinition.secondaryTypes */
@Suppress("UNCHECKED_CAST")
internal var BeanDefinition<*>.e: List<*>
    get() = secondaryTypes
    set(value) {
        // The cast does not check the list's elements, so a non-KClass entry fails only when Koin
        // later reads it.
        secondaryTypes = value as List<KClass<*>>
    }

/** ReflectionFactory.getOrCreateKotlinClass */
internal fun ReflectionFactory.b(type: Class<*>): KClass<*> = getOrCreateKotlinClass(type)
