/*
 * Gives the default body style, read from AppTypography's EmphasisNormal on each call.
 */
package app.support

import androidx.compose.ui.text.TextStyle
import app.ads.theme.AppTypography

/** The app's default text styles. */
object StyleDefaults {
    @JvmStatic fun bodyStyle(): TextStyle = AppTypography.EmphasisNormal
}
