/*
 * Copies the current theme's colours into Longs holding each Color's raw value. A Colors is a
 * snapshot, so later theme changes need another current() call.
 */
package app.colors

import app.theme.ThemeColors

/** The theme's colours as packed values (a Color's raw value), as decompiled drawing code reads them. */
object PackedThemeColors {
    class Colors(colors: ThemeColors) {
        val accent: Long = colors.accent.value.toLong()
        val onAccent: Long = colors.onAccent.value.toLong()
        val onSurface: Long = colors.q.value.toLong()
        /** Under the scheme's shortened names (ThemeColors'): primary, onPrimary, onBackground, outline. */
        val a: Long = colors.a.value.toLong()
        val b: Long = colors.b.value.toLong()
        val o: Long = colors.o.value.toLong()
        /**
         * The JvmName stops A's getter from clashing with a's, since both would otherwise be getA
         * on the JVM.
         */
        @get:JvmName("getAUpper") val A: Long = colors.A.value.toLong()
    }

    @JvmStatic fun current(): Colors = Colors(ThemeColors.current())
}
