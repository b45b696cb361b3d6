package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/** Composable helpers as the decompiled code calls them with its composer. */
public final class AudioComposeUtils {
    private AudioComposeUtils() {}

    /** rememberTextMeasurer() with its default cache size. */
    public static TextMeasurer rememberTextMeasurerState(Composer composer) {
        return TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
    }
}
