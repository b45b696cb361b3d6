/*
 * Holds one lazily compiled regex for typed numeric input, shared under two names.
 */
package app.support

/**
 * The patterns that the editor's typed fields accept, as their callers name them: a decimal
 * number, digits with at most one point ([number], read as [decimal] too).
 */
object InputPatterns {
    /**
     * Every part is optional, so a whole-text match accepts "", "12.", ".5" and "3.25".
     */
    @JvmField val number: Lazy<Regex> = lazy { Regex("\\d*\\.?\\d*") }
    @JvmField val decimal: Lazy<Regex> = number
}
