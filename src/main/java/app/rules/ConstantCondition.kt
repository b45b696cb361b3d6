/*
 * A fixed condition whose evaluate ignores its argument: value 0 is always false and every other
 * value is true. TRUE and FALSE are the shared instances that the And and Or folds compare
 * against.
 */
package app.rules

import conditions.Condition

internal class ConstantCondition (
    val value: Int
): Condition() {
    companion object {
        val FALSE = ConstantCondition(0)
        val TRUE = ConstantCondition(1)
    };

    override fun evaluate (value: Int) = when (this.value) {
        0 -> false
        else -> true
    }

    override fun normalize (): Condition = this

    override fun toString () = when (value) {
        0 -> "(false)"
        else -> ""
    }

    /**
     * Uses the same == test that AndCondition and OrCondition apply to TRUE and FALSE.
     */
    override fun isIdenticalTo (other: Condition) = this == other
}
