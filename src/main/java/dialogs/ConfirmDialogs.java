/*
 * Only forwards: every argument goes to CommonHelpers.ConfirmDialogContent in the same order, so
 * the Compose flags changed, changed1 and defaults arrive untouched.
 */
package dialogs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import app.support.CommonHelpers;
import app.ui2.PendingSubmitter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The confirm dialog (CommonHelpers.ConfirmDialogContent) under the name that the decompiled
 * restart lambda app.ui2.ButtonLambda2 calls it by, in its compiled form.
 */
public final class ConfirmDialogs {
    /**
     * Static holder only; the private constructor stops instances.
     */
    private ConfirmDialogs() {}

    /**
     * Raw Function types are accepted so compiled callers can pass any lambda; the unchecked
     * warning from passing them on is silenced.
     */
    @SuppressWarnings("unchecked")
    public static void ConfirmDialogContent(PendingSubmitter dialogState, boolean dismissible, float width,
                                            Arrangement.Vertical shape, Alignment.Horizontal color,
                                            PaddingValues padding, Function1 onDismissRequest, Function0 onConfirmed,
                                            String title, String message, Painter buttons, Function2 content,
                                            Composer composer, int changed, int changed1, int defaults) {
        // Go by type, not name: shape is an Arrangement.Vertical, color an Alignment.Horizontal
        // and buttons a Painter, and their positions must match the target's.
        CommonHelpers.ConfirmDialogContent(dialogState, dismissible, width, shape, color, padding, onDismissRequest,
                onConfirmed, title, message, buttons, content, composer, changed, changed1, defaults);
    }
}
