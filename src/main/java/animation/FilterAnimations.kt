/*
 * Lets callers that hold a Composer and changed bits use the composable rememberAnimatedFloat. It
 * casts a composable lambda to its (Composer, Int) form and invokes it with changed set to 0; only
 * initial reaches rememberAnimatedFloat.
 */
package animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.AnimatedFloatState2

/** rememberAnimatedFloat (app.compose) as the decompiled filter screens call it. */
object Animations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberAnimatedFloat(initial: Float, spec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): AnimatedFloatState2 {
        val body: @Composable () -> AnimatedFloatState2 = { app.compose.rememberAnimatedFloat(initial) }
        return (body as (Composer, Int) -> AnimatedFloatState2)(composer, 0)
    }
}
