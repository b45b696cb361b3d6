/*
 * Groups rules in the order they are given; EMPTY is one shared set with no rules.
 */
package app.rules

class RuleSet internal constructor (internal vararg val rules: Rule) {
    companion object {
        internal val EMPTY = RuleSet()
    }
}
