/*
 * Returns the Box measure policy for an alignment and the propagate-min-constraints flag; the
 * library may hand back a cached instance, so treat the result as shared.
 */
package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Box measure policy for an alignment (maybeCachedBoxMeasurePolicy). */
public final class q_2 {
    private q_2() {}

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
