/*
 * Returns the same captured target for every resolution, whatever the scope and parameters, so
 * each lookup of the definition gets one shared instance.
 */
package F9

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Koin definition body of the app (a merged lambda class; [kind] selects the body): kind 11
 * returns the object it was built with, the application that the Android-context declaration
 * (app/audio/collection/MultiActionLambda.kt) registers.
 */
class B_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = target
}
