/*
 * Returns the library's Row measure policy for the given arrangement and vertical alignment,
 * passing the composer and the changed flags through unchanged.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Row measure policy (rowMeasurePolicy). */
public final class p0_2 {
    private p0_2() {}

    /**
     * Reads the composer, so call it only during composition.
     */
    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
