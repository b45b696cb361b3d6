/*
 * pack and value carry a float through its raw bits unchanged. packed and of convert to and from
 * Compose's TextUnit, and any type other than sp or em becomes type 0 with NaN.
 */
package textunit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Text units in their packed form, as the auto-size text reads and builds them: the unit type in
 * bits 32-39 (0 unspecified, 1 sp, 2 em), the value's float bits below.
 */
object TextUnits {
    private const val SP = 0x100000000L
    private const val EM = 0x200000000L
    private const val TYPE_BITS = 0xFF00000000L

    /**
     * Only the type byte is tested, so pack(0, 12f) counts as unspecified despite its value.
     */
    @JvmStatic fun isUnspecified(packed: Long): Boolean = packed and TYPE_BITS == 0L

    /** [value] sp, packed. */
    @JvmStatic fun sp(value: Int): Long = pack(SP, value.toFloat())

    /** A packed unit of the type in [typeBits] with [value]. */
    @JvmStatic fun pack(typeBits: Long, value: Float): Long = typeBits or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The number of a packed unit. */
    @JvmStatic fun value(packed: Long): Float = Float.fromBits(packed.toInt())

    /** The packed form of a TextUnit (boxed, as Java holds it) or of an already packed value. */
    @JvmStatic fun packedValue(unit: Any?): Long = if (unit is Long) unit else packed(unit as TextUnit)

    fun packed(unit: TextUnit): Long = when (unit.type) {
        TextUnitType.Sp -> pack(SP, unit.value)
        TextUnitType.Em -> pack(EM, unit.value)
        else -> pack(0L, Float.NaN)
    }

    /**
     * For 14.sp, packed gives 0x141600000 (SP combined with the bits of 14f), and of reads type 1
     * back as sp with 14f. Type bits 3 give Unspecified.
     */
    fun of(packed: Long): TextUnit = when (packed and TYPE_BITS) {
        SP -> TextUnit(value(packed), TextUnitType.Sp)
        EM -> TextUnit(value(packed), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
