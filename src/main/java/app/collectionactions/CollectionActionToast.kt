/*
 * Provides the toast body for a finished collection action: a fixed English message handed to
 * Toast2's showText.
 */
package app.collectionactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.Toast2

/** The toast shown once a collection action has been carried out. */
object CollectionActionToast {
    val done: @Composable Toast2.() -> Unit = { showText("Collection saved", currentComposer, 0) }
}
