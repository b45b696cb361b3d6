/*
 * Parses a condition string into a normalized Condition tree when the Rule is built, and pairs it
 * with a category. ConditionParser parses each "and" group, and this code joins the groups on "or"
 * from the left, so "a or b or c" becomes Or(Or(a, b), c).
 */
package app.rules

import parsing.ConditionParser

class Rule internal constructor (
    val category: RuleCategory,
    condition: String
) {
    internal val predicate = run {
        val p = ConditionParser(condition)

        run condition@{
            p.skipWhitespace()
            // An empty or all-whitespace condition makes the rule always apply.
            if (p.position >= condition.length) return@condition ConstantCondition.TRUE;

            var r = p.parseAndCondition()

            while (true) {
                p.skipWhitespace()
                when (p.peek()) {
                    'o' -> {
                        p.next()
                        // After an 'o', the next character must be 'r', or ensure is given false.
                        p.ensure(p.next() == 'r')
                    }
                    else -> break
                }

                r = OrCondition(r, p.parseAndCondition())
            }

            // Nothing but whitespace may follow the last condition.
            p.skipWhitespace()
            p.ensure(p.position >= p.description.length)

            // normalize runs once on the whole tree, removing constants and merging identical
            // sides.
            r
        }.normalize()
    }
}
