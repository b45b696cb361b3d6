package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The Box measure policy (maybeCachedBoxMeasurePolicy) as the decompiled code calls it. */
object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = A.q_2.e(alignment, propagateMinConstraints)
}
