/*
 * Each theme holds two scheme suppliers that run only when a scheme is requested; the darkMode
 * flag picks which one.
 */
package app.ads.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.theme.Palette

/** The app's colour themes, each with a light and a dark palette; the user picks one. */
enum class ScreenHost(private val light: () -> ColorScheme, private val dark: () -> ColorScheme) {
    CLASSIC({ Palette.light }, { Palette.dark }),
    VIVID({ Palette.lightAlt }, { Palette.darkAlt });

    /**
     * Returns a new, unremembered state on each call, holding the scheme as it is at that moment;
     * later palette changes do not reach it.
     */
    fun colorScheme(darkMode: Boolean): State<ColorScheme> = mutableStateOf(if (darkMode) dark() else light())

    /** The colours that the theme picker draws this theme's preview with. */
    fun previewState(darkMode: Boolean): ColorScheme = if (darkMode) dark() else light()

    companion object {
        val screens: List<ScreenHost> get() = entries
    }
}
