// Stand-in for Lottie (com.airbnb.android:lottie, lottie-compose), not served as a plain jar: compositions hold their bounds and duration, the drawable draws nothing.
package com.airbnb.lottie.compose

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.IntSize

/** Sizes the animation to the composition's size within the incoming constraints. */
data class LottieAnimationSizeElement(val width: Int, val height: Int) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val size = constraints.constrain(IntSize(width, height))
        val placeable = measurable.measure(Constraints.fixed(size.width, size.height))
        return layout(size.width, size.height) { placeable.place(0, 0) }
    }
}
