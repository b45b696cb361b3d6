/*
 * A static Java entry point to Compose's BackHandler.
 */
package n8;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Compose library functions under the name the decompiled callers use. */
public final class A_2 {
    private A_2() {}

    /** BackHandler(enabled, onBack): while enabled, a back press runs onBack. */
    public static void c(boolean enabled, Function0 onBack, Composer composer, int changed) {
        // The caller's changed flags are not forwarded: 0 makes BackHandler compare its arguments
        // itself, and 0 defaults means both arguments are used as given.
        ComponentActivityKt.BackHandler(enabled, onBack, composer, 0, 0);
    }
}
