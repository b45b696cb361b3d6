/*
 * Formats a packed colour for generated toString output.
 */
package format

import androidx.compose.ui.graphics.Color

/** A data class's toString step for a packed Color field: the colour's text, then the next label. */
object ColorText {
    /**
     * toULong keeps the bit pattern, so a negative Long still decodes to the same colour.
     */
    @JvmStatic fun appendColor(color: Long, next: String, builder: StringBuilder): StringBuilder =
        builder.append(Color(color.toULong()).toString()).append(next)
}
