/*
 * Gives Java code that holds a Composer two composable entry points: a remembered text measurer
 * and the app's auto-size label. Both forward in one call. FilterLabel only turns the minimum and
 * maximum sizes into their packed form through TextUnits.packedValue. Every other argument, the
 * composer and its changed and defaults masks included, goes through as received.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import textunit.TextUnits;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/** Composable helpers as the decompiled code calls them with its composer. */
public final class AudioComposeUtils {
    /**
     * Holds only static methods, so no instance is ever made.
     */
    private AudioComposeUtils() {}

    /** rememberTextMeasurer() with its default cache size. */
    public static TextMeasurer rememberTextMeasurerState(Composer composer) {
        // In the compiled form the arguments are cacheSize, composer, changed and defaults;
        // defaults 1 sets bit 0, so the 0 given for cacheSize is ignored and the library's default
        // cache size applies.
        return TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
    }

    /**
     * The app's auto-size text (components.AudioComposeUtils.labelText) as the button labels call it:
     * the colour a Color or its packed value, the sizes TextUnits or their packed values.
     */
    public static void FilterLabel(String text, Modifier modifier, Object color, Object suggestedSizes, Object suggestedSizesStatus,
            long step, Object minSize, Object maxSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Alignment alignment, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, float lineSpacingRatio, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        components.AudioComposeUtils.labelText(text, modifier, color, suggestedSizes, suggestedSizesStatus, step,
                TextUnits.packedValue(minSize), TextUnits.packedValue(maxSize), fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, alignment, overflow, softWrap, maxLines, minLines, onTextLayout, style, lineSpacingRatio,
                composer, changed, changed1, changed2, defaults);
    }
}
