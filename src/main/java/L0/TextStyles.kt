/*
 * Turns packed text units and masked copy arguments into Compose text styles. textUnit splits a
 * Long into a unit type and float bits. copyStyle copies the given style with a new colour, size,
 * weight and alignment; the alignment passes through W0.g_2, the size through textUnit, and the
 * other arguments are not applied.
 */
package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Gives the signatures in this file the short name TextStyle; it is the same type as L0.J_2.
 */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/** A TextUnit from its packed value (type in the high bits, 1 sp, 2 em; the float's bits low). */
internal fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    // For example, packed 0x1_4180_0000 has 1 in the high word and the bits of 16.0f in the low
    // word, giving 16.sp. toInt() keeps only those low 32 bits.
    1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    // The same layout with 2 in the high word gives em. Every other high word, 0 included, yields
    // Unspecified, and the float bits are dropped.
    2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/**
 * TextStyle.copy(color, fontSize, fontWeight, textAlign) as its decompiled caller writes it (its defaults
 * mask leaves the rest at the style's values).
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.copyStyle(
    style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, fontFeatureSettings: String?, textAlign: Int, lineHeight: Long, a: Any?, b: Any?, defaults: Int,
): TextStyle = style.copy(color = color, fontSize = textUnit(fontSize), fontWeight = fontWeight, textAlign = W0.g_2(textAlign))
