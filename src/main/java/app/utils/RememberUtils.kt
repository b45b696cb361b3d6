/*
 * Resolves a dependency from a Koin scope by Java class: resolve turns type into its Kotlin class
 * and passes qualifier and parameters through, leaving reflection unused.
 */
package app.utils

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object RememberUtils {
    /** Koin's `scope.get<T>()` as compiled: the reflection factory, the Java class, then the scope. */
    @JvmStatic
    fun resolve(
        reflection: Any?,
        type: Class<*>,
        scope: Scope,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
    ): Any = scope.get(type.kotlin, qualifier, parameters)
}
