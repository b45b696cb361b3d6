/*
 * Clamps a float into a range; throws IllegalArgumentException if the minimum exceeds the maximum.
 */
package numbers

/** Kotlin's coerceIn for the Java callers that name it here. */
object Clamping {
    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
