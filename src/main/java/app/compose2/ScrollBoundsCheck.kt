/*
 * Boolean supplier over a ScrollPosition: kind 0 reports a value above 0, and any other kind
 * reports a value below maxValue; at value 0 and max 100 these give false and true.
 */
package app.compose2

import kotlin.jvm.internal.Lambda

public class ScrollBoundsCheck(
    @JvmField public val owner: ScrollPosition,
    @JvmField public val kind: Int,
) : Lambda<Boolean>(0), () -> Boolean {
    public override operator fun invoke(): Boolean {
        when (this.kind) {
            0 -> return this.owner.value > 0
            else -> return this.owner.value < this.owner.maxValue
        }
    }
}
