/*
 * Re-exports the box policies and arrangements under this package and wraps two layout calls as
 * static Java entries. RowPolicies builds a row measure policy from a horizontal arrangement and a
 * vertical alignment. Spacers.Spacer forwards its composer and modifier unchanged.
 */
package app.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** The box measure policies under the package name the filter sliders import. */
typealias BoxPolicies = layout.BoxPolicies

/** The arrangements under the package name the filter editor imports. */
typealias Arrangements = layout.Arrangements

/** The row measure policy (A.p0_2) as the filter editor calls it. */
object RowPolicies {
    /**
     * The composer and changed flags pass straight through, so this must be called inside
     * composition.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layout.RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** The Spacer (A.c_2.b) as the filter editor calls it. */
object Spacers {
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = A.c_2.b(composer, modifier)
}
