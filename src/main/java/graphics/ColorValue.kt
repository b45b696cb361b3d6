package graphics

import app.colors.ColorUtils

/** Compose's Color (its packed Long value) under the name the decompiled code uses: equality, copy with alpha, stability marker. */
object ColorValue {
    /** The class's stability marker; Color is stable. */
    const val STABLE = 0

    /** Color equality: the packed values are the same. */
    @JvmStatic fun isSame(a: Long, b: Long): Boolean = a == b

    /** Color equality under the name the overscroll settings use. */
    @JvmStatic fun equalsValue(a: Long, b: Long): Boolean = isSame(a, b)

    /** Color.copy(alpha). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorUtils.withAlpha(color, alpha)
}
