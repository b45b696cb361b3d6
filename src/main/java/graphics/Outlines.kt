/*
 * Gives Compose's outline and path types local names and declares two interfaces that work on
 * packed Longs, so they can be implemented without Compose's value classes.
 */
package graphics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias Outline = androidx.compose.ui.graphics.Outline
typealias GenericOutline = androidx.compose.ui.graphics.Outline.Generic
typealias Path = androidx.compose.ui.graphics.Path

/** A shape's outline for a packed size, as the decompiled Shape implementations declare it. */
interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection?, density: Density?): Outline
}

/** A color read when drawn, as a packed Compose color value. */
interface ColorProducer {
    fun currentColor(): Long
}
