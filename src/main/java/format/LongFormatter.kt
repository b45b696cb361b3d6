/*
 * Turns a Long into decimal text for generated toString output.
 */
package format

/** Text of a long value, as the generated toString methods append it. */
object LongFormatter {
    @JvmStatic fun format(value: Long): String = value.toString()
}
