/*
 * Builds the two probe strings once at class load: ten H characters, and two copies of that joined
 * by a newline.
 */
package text;

import kotlin.text.StringsKt;

public abstract class TextConstants {
    public static final String PROBE_TEXT;
    public static final String DOUBLE_PROBE_TEXT;

    static {
        int probeLength = 10;
        String probe = StringsKt.repeat("H", probeLength);
        PROBE_TEXT = probe;
        DOUBLE_PROBE_TEXT = PROBE_TEXT + "\n" + PROBE_TEXT;
    }
}
