package app.rules

import conditions.Condition
import kotlin.math.abs
import app.rules.ConstantCondition.Companion.FALSE
import app.rules.ConstantCondition.Companion.TRUE

internal class RangeCondition (
    val mode: ValueMode,
    val modulus: Int?,
    val negated: Boolean,
    val ranges: Array<IntRange>,
): Condition() {
    override fun evaluate (value: Int): Boolean {
        var operand = value
        // Only the N and I modes take the value itself; every other mode is 0 for an integer.
        when (mode) {
            ValueMode.I, ValueMode.N -> operand = abs(operand)
            else -> operand = 0
        }

        // Example: mode N, modulus 10, ranges [1..1], value -21. abs gives 21, and 21 % 10 = 1,
        // which lies in 1..1, so the result is true, or false if negated. A modulus of 0 makes
        // this line throw ArithmeticException.
        modulus?.let {
            b -> operand %= b
        }

        // Comparing with != negated acts as an exclusive or: a match with negated set gives false,
        // and no match with negated set gives true.
        return ranges.any {
            r -> operand >= r.first && operand <= r.last
        } != negated
    }

    override fun normalize (): Condition {
        when (mode) {
            ValueMode.I, ValueMode.N -> {}

            else -> {
                // These modes always see 0, so the condition is constant.
                return if (ranges.any { r -> r.first <= 0 && r.last >= 0 } != negated)
                    TRUE
                else
                    FALSE
            }
        }

        return RangeCondition(ValueMode.N, modulus, negated, ranges)
    }

    /**
     * Example: mode N, modulus 10, negated, ranges 1..1 and 3..5 print as "n % 10 != 1,3..5"; a
     * range of a single value prints only that value.
     */
    override fun toString() = buildString {
        append(mode.name.lowercase())
        modulus?.let {
            append(" % ")
            append(it)
        }

        append(' ')
        if (negated) append('!')
        append("= ")

        var first = true
        for (r in ranges) {
            if (!first) append(',')

            append(r.first)
            if (r.first != r.last) {
                append("..")
                append(r.last)
            }

            first = false
        }
    }

    override fun isIdenticalTo (other: Condition): Boolean {
        if (this === other) return true;
        if (other !is RangeCondition) return false;

        if ((mode == ValueMode.N || mode == ValueMode.I)
            !=
            (other.mode == ValueMode.N || other.mode == ValueMode.I)
        ) return false;

        if (modulus != other.modulus) return false;

        if (negated != other.negated) return false;

        // Compares the ranges pairwise and in order, so the same ranges listed in a different
        // order do not match.
        return ranges.contentEquals(other.ranges);
    }
}
