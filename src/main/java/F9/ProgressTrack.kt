/*
 * Draws a thin, full-width bar with round ends, tinted at 20% of the current content colour, and
 * writes its measured pixel height into a state the caller shares.
 */
package F9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

/** The track under a lyrics line that its sung part fills; its height in pixels goes to [height]. */
@Composable
@JvmName("progressTrack")
fun ProgressTrack(height: MutableIntState) {
    // At 3.dp and density 2.75 the reported height is 8 px; onSizeChanged writes only on the first
    // size and on later changes.
    Spacer(
        Modifier.fillMaxWidth().height(3.dp).onSizeChanged { height.intValue = it.height }
            .background(LocalContentColor.current.copy(alpha = 0.2f), RoundedCornerShape(50))
    )
}
