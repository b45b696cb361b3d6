/*
 * Value class whose glow color and draw padding are both fixed in the no-argument constructor;
 * equality, hashing and text are built from those two fields.
 */
package app.compose2

import format.ColorText
import graphics.ColorFactory
import graphics.ColorValue
import layout.PaddingValues

/**
 * Configuration settings for the default overscroll effect.
 *
 * @property glowColor The color of the glow, 0xFF666666.
 * @property drawPadding The amount of padding to apply to the drawn glow.
 */
public class OverscrollConfig {
    @JvmField
    public val glowColor: Long

    @JvmField
    public val drawPadding: PaddingValues

    public constructor() {
        val color = ColorFactory.fromArgb(4284900966L)
        val padding: PaddingValues = androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 3)
        glowColor = color
        drawPadding = padding
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherClass = if (other != null) other.javaClass else null
        // Compares exact classes, so a subclass instance is never equal even with the same fields;
        // colors are compared through ColorValue.equalsValue and padding through equals.
        if (OverscrollConfig::class.java != otherClass) {
            return false
        }
        other as OverscrollConfig
        if (!ColorValue.equalsValue(glowColor, other.glowColor)) {
            return false
        }
        if (drawPadding != other.drawPadding) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Computes 31 times the color hash plus the padding hash, which covers the same two fields
        // that equals checks.
        val colorHash = glowColor.hashCode() * 31
        return drawPadding.hashCode() + colorHash
    }

    public override fun toString(): String {
        // The text uses the name OverscrollConfiguration rather than the class name.
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        ColorText.appendColor(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
