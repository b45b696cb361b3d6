/*
 * Exposes the empty Modifier as a static Java field, and gives ComposeUtils a second name.
 */
package app.modifiers

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) as the filter sliders name it. */
object Modifiers {
    @JvmField val empty: Modifier = Modifier
}

/** Modifier materialization for a node (composer.materialize) as the filter sliders name it. */
typealias ModifierMaterializer = app.vectorgraphics.ComposeUtils
