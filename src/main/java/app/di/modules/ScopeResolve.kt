package app.di.modules

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin's `Scope.get(clazz, qualifier, parameters)` in the argument order the definitions call it. */
internal fun Scope.resolve(qualifier: Qualifier?, parameters: ParametersDefinition?, clazz: KClass<*>): Any =
    get(clazz, qualifier, parameters)
