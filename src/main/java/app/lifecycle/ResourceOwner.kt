/*
 * Turns a release call into a focus request on the given FocusRequester and does nothing else.
 */
@file:JvmName("ResourceOwner")

package app.lifecycle

import androidx.compose.ui.focus.FocusRequester

/** Moves focus to the field the requester is attached to (Java callers reach it as ResourceOwner.release). */
fun release(requester: FocusRequester) {
    requester.requestFocus()
}
