/*
 * Converts between packed Longs and Compose's Offset and Size for Java callers; for example,
 * of(1f, 2f) packs a value whose x and y read back as 1f and 2f.
 */
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** Offset's members on its packed value, as Java callers reach them. */
object OffsetValue {
    @JvmStatic fun x(packed: Long): Float = Offset(packed).x
    @JvmStatic fun y(packed: Long): Float = Offset(packed).y
    /** The packed value of the offset ([x], [y]). */
    @JvmStatic fun of(x: Float, y: Float): Long = Offset(x, y).packedValue
    /**
     * Equality compares the packed bits, so coordinates of 0f and -0f make unequal offsets.
     */
    @JvmStatic fun equalsPacked(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
    @JvmStatic fun toStringPacked(packed: Long): String = Offset(packed).toString()
}

/** Size's members on its packed value, as Java callers reach them. */
object SizeValue {
    @JvmStatic fun equalsPacked(a: Long, b: Long): Boolean = Size(a) == Size(b)
    @JvmStatic fun toStringPacked(packed: Long): String = Size(packed).toString()
}
