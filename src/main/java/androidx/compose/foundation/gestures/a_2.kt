package androidx.compose.foundation.gestures

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * The scroll modifier (Modifier.verticalScroll / horizontalScroll by [orientation]) under the
 * name the decompiled code uses; bits 3 and 4 of defaults leave enabled and reverse at their
 * defaults (true, false), bit 5 the fling behaviour.
 */
object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier, state: ScrollState, orientation: Orientation, enabled: Boolean, reverse: Boolean, flingBehavior: FlingBehavior?, defaults: Int): Modifier {
        val on = if (defaults and 8 != 0) true else enabled
        val reversed = if (defaults and 16 != 0) false else reverse
        return if (orientation == Orientation.Vertical) modifier.verticalScroll(state, on, flingBehavior, reversed)
        else modifier.horizontalScroll(state, on, flingBehavior, reversed)
    }
}
