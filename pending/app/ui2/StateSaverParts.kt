/*
 * Builds the themed root of a screen in one composition pass. It first updates screen scaling and
 * resolves the color scheme from the current theme and dark-mode settings. It then publishes and
 * applies that scheme and registers a lifecycle handler bound to the nav controller. Finally it
 * assembles a typography from three text styles and composes ScreenContent inside the theme call
 * with that scheme, the shared shapes and the typography. The header, content and footer slots
 * pass through to ScreenContent unchanged.
 */
package app.ui2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import scaling.ScreenScaleUpdater
import settings.AppSettings
import theme.AppColors
import theme.AppShapes
import theme.ColorSchemeEffect

// StateSaver0's Content, moved here unchanged from StateSaver.kt: the theme root over the screen's
// state, whose AppSettings.current() (theme, darkMode, screenState), ColorSchemeEffect,
// onLifecycleEvent and ScreenContent the first commit holds nowhere; nothing calls it. Not compiled.
class StateSaver0Parts {
    @Composable
    fun Content(
        header: @Composable () -> Unit,
        content: @Composable (Any?) -> Unit,
        footer: @Composable () -> Unit,
    ) {
        ScreenScaleUpdater.Update()
        val navController = s2.f_2.K()
        val colorSchemeState =
            AppSettings.current().theme.value.colorScheme(AppSettings.current().darkMode.value)
        // This read supplies the key for the remember below, so the publish block reruns only when
        // the scheme value differs.
        val colorScheme = colorSchemeState.value
        // Publishes the current color scheme whenever it changes.
        remember(colorScheme) {
            AppColors.colorScheme = colorSchemeState.value
            // The true result only gives remember a value to hold and is never used.
            true
        }
        // Unlike the remembered publish above, this apply call runs on every recomposition.
        ColorSchemeEffect.Apply(colorSchemeState.value)
        val screenState = AppSettings.current().screenState
        val lifecycleOwner = E1.b_2.a.current
        // Keyed on the nav controller so the same handler instance is reused across recompositions
        // and the effect is not re-registered.
        val lifecycleHandler = remember(navController) {
            { event: Any? -> onLifecycleEvent(navController, event) }
        }
        s2.f_2.f(lifecycleOwner, lifecycleHandler)
        // The theme gets the scheme state's value read again at this point, not the earlier
        // colorScheme local.
        val themeColorScheme = colorSchemeState.value
        val shapes = AppShapes.shapes
        val defaultFontFamily = f8.d_2.J()
        // Three base styles share the same arguments except size and weight: two at 15, one at 12.
        val primaryStyle = L0.J_2.a(
            f8.l_2.A(), 0L, a.a_2.N(15), FontWeight.Normal, null, null, 0L, null, 0, 0L, null, null, 16777209
        )
        val secondaryStyle = L0.J_2.a(
            f8.l_2.A(), 0L, a.a_2.N(15), FontWeight.Bold, null, null, 0L, null, 0, 0L, null, null, 16777209
        )
        val smallStyle = L0.J_2.a(
            f8.l_2.A(), 0L, a.a_2.N(12), FontWeight.Light, null, null, 0L, null, 0, 0L, null, null, 16777209
        )
        // Each entry copies one of the three base styles and adds defaultFontFamily, so all three
        // share one font family.
        val typography = P.g0_2(
            L0.J_2.a(primaryStyle, 0L, 0L, null, null, defaultFontFamily, 0L, null, 0, 0L, null, null, 16777183),
            L0.J_2.a(secondaryStyle, 0L, 0L, null, null, defaultFontFamily, 0L, null, 0, 0L, null, null, 16777183),
            L0.J_2.a(smallStyle, 0L, 0L, null, null, defaultFontFamily, 0L, null, 0, 0L, null, null, 16777183),
            11775
        )
        P.y_2.a(themeColorScheme, shapes, typography) {
            // ScreenContent is composed inside the theme call's trailing lambda and gets
            // screenState with the three slots as passed in.
            ScreenContent(screenState, header, footer, content)
        }
    }

}
