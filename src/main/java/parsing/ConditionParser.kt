/*
 * A recursive-descent reader with position as the shared cursor. parseAndCondition reads relations
 * separated by "and" and nests them left to right. Each relation is an operand letter, an optional
 * % modulus, an optional !, then =, then comma-separated values or a..b ranges. Any mismatch
 * throws IllegalArgumentException naming the position.
 */
package parsing

import app.rules.AndCondition
import app.rules.RangeCondition
import app.rules.ValueMode
import conditions.Condition

/**
 * Reads the condition text of a plural rule: relations such as "n % 10 = 2..4,7" joined by
 * "and" (the "or" level is read by the rule itself).
 */
class ConditionParser(val description: String) {
    var position = 0

    fun peek(): Char? = description.getOrNull(position)

    /**
     * next throws at the end while peek returns null there, so loops test with peek.
     */
    fun next(): Char {
        ensure(position < description.length)
        return description[position++]
    }

    fun ensure(condition: Boolean) {
        if (!condition) throw IllegalArgumentException("Invalid plural rule condition at $position: $description")
    }

    fun skipWhitespace() {
        while (position < description.length && description[position].isWhitespace()) position++
    }

    fun parseAndCondition(): Condition {
        var r: Condition = parseRelation()
        while (true) {
            skipWhitespace()
            // Only 'a' is checked before consuming, so any other word, such as "or", ends the loop
            // and is left for the caller. "n = 1 and i = 0" gives AndCondition(n = 1, i = 0).
            if (peek() != 'a') break
            next()
            ensure(next() == 'n')
            ensure(next() == 'd')
            r = AndCondition(r, parseRelation())
        }
        return r
    }

    private fun parseRelation(): Condition {
        skipWhitespace()
        val operand = next()
        // Picks the first ValueMode whose lowercased name starts with the operand letter; an
        // unknown letter fails ensure.
        val mode = ValueMode.entries.firstOrNull { it.name.lowercase()[0] == operand }
        ensure(mode != null)
        skipWhitespace()
        var modulus: Int? = null
        if (peek() == '%') {
            next()
            skipWhitespace()
            modulus = parseValue()
            skipWhitespace()
        }
        var negated = false
        if (peek() == '!') {
            next()
            negated = true
        }
        ensure(next() == '=')
        val ranges = mutableListOf<IntRange>()
        do {
            skipWhitespace()
            val first = parseValue()
            skipWhitespace()
            var last = first
            if (peek() == '.') {
                next()
                ensure(next() == '.')
                skipWhitespace()
                last = parseValue()
            }
            ranges.add(first..last)
            skipWhitespace()
        } while (peek() == ',' && next() == ',')
        return RangeCondition(mode!!, modulus, negated, ranges.toTypedArray())
    }

    private fun parseValue(): Int {
        val start = position
        // Digits only: a sign fails ensure, and a value past Int range makes toInt throw
        // NumberFormatException.
        while (peek()?.isDigit() == true) position++
        ensure(position > start)
        return description.substring(start, position).toInt()
    }
}
