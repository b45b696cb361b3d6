/*
 * Implementers expose exactly one colour, packed into a Long, through the read-only color
 * property.
 */
package style

/** A source of one color, as a packed Compose color value. */
interface ColorSource {
    val color: Long
}
