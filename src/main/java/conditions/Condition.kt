/*
 * The base holds no state and only declares the operations; each subclass supplies evaluation,
 * folding, printing and comparison.
 */
package conditions

/** One node of a plural-rule condition tree, evaluated against an integer quantity. */
abstract class Condition {
    abstract fun evaluate(value: Int): Boolean

    /** The same condition with constant parts folded away. */
    abstract fun normalize(): Condition

    /**
     * Declared abstract again so that every subclass must give its own text rather than inherit
     * Any's.
     */
    abstract override fun toString(): String

    /** Structural equality of two condition trees. */
    abstract fun isIdenticalTo(other: Condition): Boolean
}
