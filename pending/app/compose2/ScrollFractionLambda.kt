/*
 * Zero-argument float supplier over a ScrollNode's scroll position: kind 0 returns the current
 * value and any other kind returns the maximum, each converted from int.
 */
package app.compose2

import kotlin.jvm.internal.Lambda

public class ScrollFractionLambda(
    @JvmField public val owner: ScrollNode,
    @JvmField public val kind: Int,
) : Lambda<Float>(0), () -> Float {
    public override operator fun invoke(): Float {
        when (this.kind) {
            0 -> return this.owner.scrollPosition.valueState.intValue().toFloat()
            else -> return this.owner.scrollPosition.maxValueState.intValue().toFloat()
        }
    }
}
