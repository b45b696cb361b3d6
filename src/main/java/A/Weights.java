/*
 * Builds weight modifiers through the Column and Row scope singletons, always with fill set to
 * true, so the child takes the whole of its share.
 */
package A;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Modifier.weight(weight, fill = true) in a Column (ColumnScope, B_2) or a Row (RowScope, s0_2),
 * which the decompiled code calls as the scope interface's static a(modifier, weight).
 */
public final class Weights {
    private Weights() {}

    /**
     * Compose rejects a weight that is not above zero with an IllegalArgumentException.
     */
    public static Modifier column(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static Modifier row(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
