/*
 * Declares the one modifier, pin, that a collapsing toolbar's content may apply to itself.
 */
package widgets

import androidx.compose.ui.Modifier

/**
 * The scope that the collapsing toolbar gives its content (the home's search toolbar, the
 * `MediaScreenLambda` kind 12): the toolbar's children are stacked; a pinned one keeps its place
 * while the toolbar collapses under it.
 */
interface ToolbarScaffoldScope {
    fun Modifier.pin(): Modifier
}
