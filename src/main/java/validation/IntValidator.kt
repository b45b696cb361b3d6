/*
 * Throws IllegalArgumentException for any negative value; zero passes.
 */
package validation

/** Argument checks on int values. */
object IntValidator {
    /** Throws when [value] is negative. */
    @JvmStatic fun check(value: Int) {
        require(value >= 0) { "Expected a non-negative value, was $value" }
    }
}
