/*
 * Sets the color a thumb animation moves toward, from the thumb's checked and pressed state.
 */
package app.ui2

import androidx.compose.ui.graphics.Color

class AnimateThumbContinuation(val checked: Boolean, val pressed: Boolean, val color: Color, val previousColorState: AnimatedColorState) {

    fun run() {
	// Half transparent while neither checked nor pressed.
	val newTarget = if (checked || pressed) color else color.copy(alpha = 0.5f)
	previousColorState.targetValue.value = newTarget
    }
}
