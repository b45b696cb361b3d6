/*
 * Two-argument save function that ignores its scope and stores only the position's int value,
 * boxed; DEFAULT is one shared instance built with arity 2.
 */
package app.compose2

import kotlin.jvm.internal.Lambda
import saving.SaveScope

public class ScrollKeyLambda(
    arity: Int,
) : Lambda<Any?>(arity), (SaveScope, ScrollPosition) -> Any? {
    public override operator fun invoke(scope: SaveScope, position: ScrollPosition): Any? {
        val id: Int = position.value
        return id
    }

    public companion object {
        @JvmField
        public val DEFAULT: ScrollKeyLambda = ScrollKeyLambda(2)
    }
}
