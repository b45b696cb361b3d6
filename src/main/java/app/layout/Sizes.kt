/*
 * Holds a fixed 320 dp width for the drawer.
 */
package app.layout

import androidx.compose.ui.unit.dp

/** Fixed layout sizes. */
object Sizes {
    val drawerWidth = 320.dp
}
