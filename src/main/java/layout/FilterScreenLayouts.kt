package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** The Row measure policy (A.p0_2) as the decompiled filter screens call it. */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** RowScope's Modifier.weight(weight, fill = true). */
object RowWeights {
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = A.Weights.row(modifier, weight)
}
