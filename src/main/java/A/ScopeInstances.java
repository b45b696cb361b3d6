/*
 * Holds the library's Column, Box and Row scope singletons as static fields, read once when the
 * class loads. It builds align modifiers through them, so code outside a scope lambda gets the
 * same modifier the scope would give.
 */
package A;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The Column, Row and Box scope objects (internal to foundation-layout, so reached from Java), and
 * Modifier.align in them, which the decompiled code builds as the scope's element directly.
 */
public final class ScopeInstances {
    private ScopeInstances() {}

    public static final ColumnScope column = ColumnScopeInstance.INSTANCE;
    public static final BoxScope box = BoxScopeInstance.INSTANCE;
    public static final androidx.compose.foundation.layout.RowScope row = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    /** Modifier.align(alignment) in a Column. */
    public static Modifier alignInColumn(Alignment.Horizontal alignment) {
        // Starts from the empty Modifier, so the result carries only the alignment; chain it onto
        // other modifiers with then.
        return ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    /** modifier.align(alignment) in a Box. */
    public static Modifier alignInBox(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
