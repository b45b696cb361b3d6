/*
 * Runs one of two single-argument actions chosen by `kind`. Kind 1 writes the given Float into a
 * MutableFloatState. Every other kind takes a Koin Module and registers the SolApplication there
 * as a singleton, bound both to Application and to Context.
 */
package app.audio.collection

import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.ext.getFullName
import android.app.Application
import android.content.Context
import kotlin.jvm.internal.z_2
import re.solace.sol.SolApplication

class MultiActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            1 -> {
                val amount = value as Float
                // `target` must be a MutableFloatState in this kind, and `value` must be a Float.
                val local = target as androidx.compose.runtime.MutableFloatState
                local.floatValue = amount
            }
            else -> {
                // Registers the application as a singleton bound to Application and Context
                val module = value as Module
                val application = target as SolApplication
                val definition = F9.B_2(application, 11)
                val singleton = Kind.Singleton
                val reflection = z_2.a
                val primaryType = reflection.b(Application::class.java)
                val qualifier = C8.a_2.c
                val beanDefinition = v8.a_2(qualifier, primaryType, definition, singleton)
                val factory = r8.a_2.j(beanDefinition, module)
                // The factory is added to `module.c` only when `module.a` is true. The Context
                // mapping below is written in every case.
                if (module.a) {
                    module.c.add(factory)
                }
                val secondaryType = reflection.b(Context::class.java)
                // Context is appended to the definition's secondary types, so it resolves to the
                // same instance as Application.
                beanDefinition.e = (beanDefinition.e as Collection<*>) + secondaryType
                // The map key joins the Context class's full name and the qualifier with "::".
                val key = secondaryType.getFullName() + "::" + qualifier
                module.d.put(key, factory)
            }
        }
    }
}
