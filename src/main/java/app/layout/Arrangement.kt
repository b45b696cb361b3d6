/*
 * Exposes the empty Modifier as a static field that Java can read.
 */
package app.layout

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion, Modifier) under the name the icon previews (PreviewLambda) read it by. */
object Arrangement {
    @JvmField val DEFAULT: Modifier = Modifier
}
