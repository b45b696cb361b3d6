/*
 * Joins two conditions so that either may hold. evaluate short-circuits and skips the right side
 * once the left is true. normalize removes constant sides and merges identical ones.
 */
package app.rules

import conditions.Condition
import app.rules.ConstantCondition.Companion.FALSE
import app.rules.ConstantCondition.Companion.TRUE

internal class OrCondition(
    val left: Condition,
    val right: Condition,
): Condition() {
    override fun evaluate (value: Int): Boolean {
        return left.evaluate(value) || right.evaluate(value)
    }

    override fun normalize (): Condition {
        val l = left.normalize()
        // A TRUE left side returns at once, before the right side is normalized. A FALSE left side
        // returns the normalized right side unchanged.
        if (l == TRUE) return TRUE;

        val r = right.normalize()
        if (l == FALSE) return r;
        if (r == TRUE) return TRUE;
        if (r == FALSE) return l;

        // "a or a" collapses to a, judged by isIdenticalTo's structural test.
        return if (l.isIdenticalTo(r)) l else OrCondition(l, r)
    }

    override fun toString () = "$left or $right"

    override fun isIdenticalTo (other: Condition): Boolean {
        if (this === other) return true;
        if (other !is OrCondition) return false;

        // Order matters here: "a or b" is not identical to "b or a".
        return left.isIdenticalTo(other.left)
                && right.isIdenticalTo(other.right)
    }
}
