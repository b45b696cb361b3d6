/*
 * Joins two conditions so that both must hold. evaluate short-circuits and skips the right side
 * once the left is false. normalize removes constant sides and merges identical ones.
 */
package app.rules

import conditions.Condition
import app.rules.ConstantCondition.Companion.FALSE
import app.rules.ConstantCondition.Companion.TRUE

internal class AndCondition (
    val left: Condition,
    val right: Condition,
): Condition() {
    override fun evaluate (value: Int): Boolean {
        return left.evaluate(value) && right.evaluate(value)
    }

    override fun normalize (): Condition {
        val l = left.normalize()
        // A FALSE left side returns at once, before the right side is normalized. A TRUE left side
        // returns the normalized right side unchanged.
        if (l == FALSE) return FALSE;

        val r = right.normalize()
        if (l == TRUE) return r;
        if (r == FALSE) return FALSE;
        if (r == TRUE) return l;

        // "a and a" collapses to a, judged by isIdenticalTo's structural test rather than by
        // object identity.
        return if (l.isIdenticalTo(r)) l else AndCondition(l, r)
    }

    override fun toString() = "$left and $right"

    override fun isIdenticalTo (other: Condition): Boolean {
        if (this === other) return true;
        if (other !is AndCondition) return false;

        // Order matters here: "a and b" is not identical to "b and a".
        return left.isIdenticalTo(other.left)
                && right.isIdenticalTo(other.right)
    }
}
