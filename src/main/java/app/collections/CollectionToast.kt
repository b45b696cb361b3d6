/*
 * Provides the toast body shown after a rename: a fixed English message handed to Toast2's
 * showText.
 */
package app.collections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.Toast2

/** The toast shown once a collection has been renamed. */
object CollectionToast {
    val done: @Composable Toast2.() -> Unit = { showText("Collection renamed", currentComposer, 0) }
}
