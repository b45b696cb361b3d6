// Koin's bean definition and its kind under the invented names that the decompiled Android-context
// declaration (app/audio/collection/MultiActionLambda.kt) uses.
package v8

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** BeanDefinition(scopeQualifier, primaryType, definition, kind): no qualifier, no secondary types yet. */
fun <T> a_2(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: Definition<T>, kind: Kind): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, null, definition, kind, emptyList())
