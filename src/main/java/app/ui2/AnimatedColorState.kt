/*
 * Holds a writable target color alongside a separate read-only color state.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

data class AnimatedColorState(
    val targetValue: MutableState<Color>,
    val animatedState: androidx.compose.runtime.State<Color>
)
