/*
 * Computes the ad slot from the box's maximum width anew on every call.
 */
package widgets

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.dp

/**
 * The native ad slot for a box, read from its constraints ([kind] 18, the ad box of the audio
 * screen's ScreenSlotLambda, derived again when the box's width changes): 0, the ad layout every
 * other slot asks for, while the box has width to show it, -1 (no ad) while it has none.
 */
class BoxLambda(private val scope: BoxWithConstraintsScope, private val kind: Int) : () -> Int {
    /**
     * A box measured 0.dp wide gives -1; any positive width, even 1.dp, gives 0.
     */
    override fun invoke(): Int = if (scope.maxWidth > 0.dp) 0 else -1
}
