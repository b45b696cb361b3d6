/*
 * Returns the library's Column measure policy for the given vertical arrangement and horizontal
 * alignment, passing the composer and changed through unchanged.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Column measure policy (columnMeasurePolicy). */
public final class y_2 {
    private y_2() {}

    /**
     * Reads the composer, so it must be called during composition.
     */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
