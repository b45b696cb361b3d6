/*
 * Maps the names the header code uses onto existing types by typealias, and exposes the empty
 * Modifier as a Java field.
 */
package app.modifier

import androidx.compose.ui.Modifier

// The layout names under which the list headers (app.audio5.ListItemContent) read them.
typealias Alignment = ui.Alignments
typealias ComposeUtils = app.vectorgraphics.ComposeUtils

/** The empty Modifier that the headers' modifiers start from. */
object Arrangement {
    @JvmField val base: Modifier = Modifier
}
