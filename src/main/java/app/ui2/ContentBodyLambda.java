/*
 * Renders a body whose layout is handed to Spacer.layoutContent, wrapping the captured text values
 * in a ContentBodyInnerLambda registered through ComposableLambdaFactory. invoke either skips the
 * whole group, when its flag bits and the composer both allow it, or rebuilds the inner lambda
 * from the stored values and lays it out with the stored modifier and TextIndent. Every field
 * except $modifier is passed into the inner lambda; $modifier and the TextIndent also go to
 * layoutContent.
 */
package app.ui2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import app.vectorgraphics.Composer;
import composable.ButtonStyle;
import composable.ComposableLambdaFactory;
import layout.Spacer;
import ui.TextIndent;
import java.util.List;
import java.util.Map;
import text.AnnotatedText;
import font.FontFamily;
import font.FontStyle;
import font.FontWeight;
import style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBodyLambda implements Function2 {
    public final long $backgroundColor;
    public final AnnotatedText $baseline;
    public final long $borderColor;
    public final int $changed;
    public final long $contentColor;
    public final int $contentDescription;
    public final float $fadeOutDurationMs;
    public final List $foreground;
    public final FontFamily $fontFamily;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final long $icon;
    public final TextAlign $indent;
    public final int $interactionSource;
    public final boolean $isPlaying;
    public final long $lineHeight;
    public final Map $maxLines;
    public final Modifier $modifier;
    public final Function1 $onTextLayout;
    public final Shape $soft;
    public final TextStyle $style;
    public final TextIndent $textMaxLines;

    public ContentBodyLambda(Modifier modifier, TextIndent textMaxLines, long icon, TextStyle style, FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, long lineHeight, TextAlign indent, float fadeOutDurationMs, AnnotatedText baseline, int contentDescription, boolean isPlaying, List foreground, Shape soft, int interactionSource, int changed, Map maxLines, Function1 onTextLayout, long backgroundColor, long borderColor, long contentColor) {
        this.$modifier = modifier;
        this.$textMaxLines = textMaxLines;
        this.$icon = icon;
        this.$style = style;
        this.$fontFamily = fontFamily;
        this.$fontWeight = fontWeight;
        this.$fontStyle = fontStyle;
        this.$lineHeight = lineHeight;
        this.$indent = indent;
        this.$fadeOutDurationMs = fadeOutDurationMs;
        this.$baseline = baseline;
        this.$contentDescription = contentDescription;
        this.$isPlaying = isPlaying;
        this.$foreground = foreground;
        this.$soft = soft;
        this.$interactionSource = interactionSource;
        this.$changed = changed;
        this.$maxLines = maxLines;
        this.$onTextLayout = onTextLayout;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // nothing changed and the composer may skip this group
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2 = this.$modifier;
            // The TextIndent held in $textMaxLines is used twice, inside the inner lambda and as
            // layoutContent's second argument, so both see the same instance.
            TextIndent indent = this.$textMaxLines;
            // The inner lambda receives both $indent (a TextAlign) and this TextIndent; keep their
            // positions exactly as ContentBodyInnerLambda's constructor expects.
            ButtonStyle contentLambda = ComposableLambdaFactory.composableLambda(189165170, new ContentBodyInnerLambda(this.$icon, this.$style, this.$fontFamily, this.$fontWeight, this.$fontStyle, this.$lineHeight, this.$indent, indent, this.$fadeOutDurationMs, this.$baseline, this.$contentDescription, this.$isPlaying, this.$foreground, this.$soft, this.$interactionSource, this.$changed, this.$maxLines, this.$onTextLayout, this.$backgroundColor, this.$borderColor, this.$contentColor), composer);
            Spacer.layoutContent(modifier2, indent, false, contentLambda, composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
