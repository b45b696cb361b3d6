/*
 * Forwards to rememberScrollState and verticalScroll for Java callers.
 */
package v;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose foundation's scroll functions under the names the decompiled code calls. */
public final class L0_2 {
    private L0_2() {}

    /** rememberScrollState(initial): defaults is the default-argument mask (bit 0: initial). */
    public static ScrollState b(int initial, int defaults, Composer composer) {
        // changed is passed as zero and defaults goes through, so a set bit 0 makes the library
        // ignore initial.
        return ScrollKt.rememberScrollState(initial, composer, 0, defaults);
    }

    /**
     * Modifier.verticalScroll(state, enabled): defaults is the default-argument mask (bit 1:
     * enabled, bit 2: fling behaviour, bit 3: reverse scrolling).
     */
    public static Modifier d(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        // A set bit 1 forces scrolling on. The fling behaviour is always passed as null and
        // reverse scrolling as false, so bits 2 and 3 change nothing.
        return ScrollKt.verticalScroll(modifier, state, (defaults & 2) != 0 || enabled, null, false);
    }
}
