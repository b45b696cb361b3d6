/*
 * Static calls from Java into the dialog composables of DialogScopeCalls. Each call adds changed
 * flags 0, which leaves Compose to compare the arguments itself.
 */
package app.filter.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Calls the dialog scope's composables (DialogScopeCallsKt) with the caller's composer. */
public final class DialogScopeBridge {
    /**
     * Never instantiated; only the static methods are used.
     */
    private DialogScopeBridge() {}

    public static void title(String text, Object trailing, Composer composer) {
        DialogScopeCallsKt.DialogTitle(text, trailing, composer, 0);
    }

    public static void content(PaddingValues padding, Object content, Composer composer) {
        DialogScopeCallsKt.DialogContent(padding, content, composer, 0);
    }

    /**
     * A raw Function0, matching the Kotlin side's Function0<*>.
     */
    @SuppressWarnings("rawtypes")
    public static void confirm(String text, Function0 onClick, Composer composer) {
        DialogScopeCallsKt.DialogConfirm(text, onClick, composer, 0);
    }
}
