/*
 * Sets both the editor bounds and the handwriting bounds of a cursor anchor builder to the same
 * rectangle, converted by q_2.G. It returns the builder.
 */
package app.textinput;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.geometry.Rect;

import l0.q_2;

public abstract class EditorBoundsApplier {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, Rect selectionRect) {
        return builder.setEditorBoundsInfo(PlatformApi.createEditorBoundsInfoBuilder().setEditorBounds(q_2.G(selectionRect)).setHandwritingBounds(q_2.G(selectionRect)).build());
    }
}
