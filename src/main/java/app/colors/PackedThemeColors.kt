package app.colors

import app.theme.ThemeColors

/** The theme's colours as packed values (a Color's raw value), as decompiled drawing code reads them. */
object PackedThemeColors {
    class Colors(colors: ThemeColors) {
        val accent: Long = colors.accent.value.toLong()
        val onAccent: Long = colors.onAccent.value.toLong()
        val onSurface: Long = colors.q.value.toLong()
    }

    @JvmStatic fun current(): Colors = Colors(ThemeColors.current())
}
