/*
 * isDragging is a Compose MutableState, so readers in composition recompose when it changes.
 */
package core

import androidx.compose.runtime.MutableState

/** A seek bar's model: whether the user is dragging it. */
interface SeekBarModel {
    val isDragging: MutableState<Boolean>
}
