/*
 * Java callers that hold only the packed Longs get a Rect whose top-left is the offset and whose
 * width and height are the size.
 */
package layoutstate

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Rect(offset, size) on packed values. */
object LayoutStates {
    @JvmStatic fun of(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
}
