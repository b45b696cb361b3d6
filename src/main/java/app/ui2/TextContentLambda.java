/*
 * Captures the twenty-one arguments of one AudioComposeUtils.FilterLabel call, whose first
 * argument is a String, and reissues that call on the Composer handed to invoke. Besides three
 * change-flag words it stores and forwards a default mask, which the StyledText call in
 * MapContentLambda lacks.
 */
package app.ui2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import ui.TextIndent;
import java.util.List;
import textui.AudioComposeUtils;
import font.FontFamily;
import font.FontStyle;
import font.FontWeight;
import style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final float $alpha;
    public final long $borderColor;
    /**
     * Three change-flag words for FilterLabel; only $changed gets its lowest bit set, and
     * $changed1 and $changed2 go through updateChangedFlags as stored.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final long $color;
    public final long $contentColor;
    public final List $enabled;
    public final int $endIndex;
    public final FontFamily $fontFamily;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final boolean $isPlaying;
    public final long $items;
    public final long $letterSpacing;
    public final TextAlign $lineHeight;
    public final TextIndent $maxLines;
    public final int $minLines;
    public final Modifier $modifier;
    /**
     * Function1 passed in the slot right after $endIndex, where MapContentLambda passes a Map
     * followed by a Function1.
     */
    public final Function1 $rippleColor;
    public final Shape $soft;
    public final int $startIndex;
    public final String $style;
    public final TextStyle $text;
    /**
     * $$default is passed last, after the three flag words, without any change.
     */
    public final int $$default;

    /**
     * Values reach FilterLabel in this parameter order, not in field declaration order, so check
     * both places when adding, removing or moving an argument.
     */
    public TextContentLambda(String style, Modifier modifier, long items, List enabled, Shape soft, long color, long borderColor, long contentColor, FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, long letterSpacing, TextAlign lineHeight, TextIndent maxLines, int minLines, boolean isPlaying, int startIndex, int endIndex, Function1 rippleColor, TextStyle text, float alpha, int changed, int changed1, int changed2, int defaults) {
        this.$style = style;
        this.$modifier = modifier;
        this.$items = items;
        this.$enabled = enabled;
        this.$soft = soft;
        this.$color = color;
        this.$borderColor = borderColor;
        this.$contentColor = contentColor;
        this.$fontFamily = fontFamily;
        this.$fontWeight = fontWeight;
        this.$fontStyle = fontStyle;
        this.$letterSpacing = letterSpacing;
        this.$lineHeight = lineHeight;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$isPlaying = isPlaying;
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
        this.$rippleColor = rippleColor;
        this.$text = text;
        this.$alpha = alpha;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Many adjacent arguments share a type ($items, $color, $borderColor, $contentColor and
        // $letterSpacing are long; $minLines, $startIndex and $endIndex are int), so a misordered
        // call still compiles.
        AudioComposeUtils.FilterLabel(this.$style, this.$modifier, this.$items, this.$enabled, this.$soft, this.$color, this.$borderColor, this.$contentColor, this.$fontFamily, this.$fontWeight, this.$fontStyle, this.$letterSpacing, this.$lineHeight, this.$maxLines, this.$minLines, this.$isPlaying, this.$startIndex, this.$endIndex, this.$rippleColor, this.$text, this.$alpha, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), ComposeUtils.updateChangedFlags(this.$changed2), this.$$default);
        return Unit.INSTANCE;
    }
}
