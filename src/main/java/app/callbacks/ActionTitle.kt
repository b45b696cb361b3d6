/*
 * Gives a dialog its title by delegating to the receiver's HeaderSection composable.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import app.ui2.NoticeComponents

/** A dialog's title: NoticeComponents' header with [text]. */
@Composable
fun NoticeComponents.ActionTitle(text: String) {
    HeaderSection(text)
}
