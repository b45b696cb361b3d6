/*
 * Walks a run of consecutive lines of a text layout and, for each one, passes the builder and four
 * per-line values (layout.g, paragraph.d, layout.h, paragraph.b) to n0_2.n. It returns the same
 * builder it received, so callers can chain it.
 */
package app.textinput;

import D0.n0_2;

import L0.F_2;
import L0.n_2;

import android.view.inputmethod.CursorAnchorInfo;

import k0.d_2;

public abstract class CharacterBoundsApplier {
    /**
     * Adds the bounds of every line between the rectangle's top and bottom.
     */
    public static final CursorAnchorInfo.Builder applyCharacterBounds(
            CursorAnchorInfo.Builder builder, F_2 layout, d_2 selectionRect) {
        // When selectionRect.f() is true, no line is visited and the builder comes back unchanged.
        if (!selectionRect.f()) {
            int line = layout.b.c(selectionRect.b);
            n_2 paragraph = layout.b;
            int lastLine = paragraph.c(selectionRect.d);
            if (line <= lastLine) {
                while (true) {
                    n0_2.n(builder, layout.g(line), paragraph.d(line), layout.h(line), paragraph.b(line));
                    if (line == lastLine) {
                        return builder;
                    }
                    line++;
                }
            }
        }
        return builder;
    }
}
