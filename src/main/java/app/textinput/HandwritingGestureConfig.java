/*
 * Declares on an EditorInfo which stylus handwriting gestures the editor accepts, and which of
 * those may be previewed.
 */
package app.textinput;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class HandwritingGestureConfig {

    public static final HandwritingGestureConfig instance = new HandwritingGestureConfig();

    public final void setHandwritingGestures(EditorInfo editorInfo) {
        // Seven gesture types are accepted. Previews are limited to the four select and delete
        // types, which are the ones HandwritingGestureHandler.handlePreviewGesture can forward to
        // the delegate.
        editorInfo.setSupportedHandwritingGestures(java.util.Arrays.asList(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
        // The preview set is built from the array with ArraysKt.toSet, whereas the supported
        // gestures go in as a list.
        editorInfo.setSupportedHandwritingGesturePreviews(kotlin.collections.ArraysKt.toSet(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
    }
}
