/*
 * FilterLabel swaps every omitted argument for its default and passes the text on to StyledText.
 * StyledText opens a restart group, draws through ContentBodyLambda, and registers
 * MapContentLambda to draw again with the same arguments when the group is invalidated. Colours
 * and text units travel as packed longs throughout.
 */
package textui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.ui2.ContentBodyLambda
import app.ui2.MapContentLambda
import app.ui2.Shape
import textunit.TextUnits

/**
 * The app's auto-size text (a text whose font size is the largest that fits its box) in the compiled
 * form its Java restart lambdas call: colour and text units as packed values, the fonts, decoration,
 * alignment and text as their Java holders. The box and the size search are the first commit's own
 * (ContentBodyLambda, AutoSizeTextContent, TextStyleMapper).
 */
object AudioComposeUtils {
    /**
     * Passed as the colour whenever bit 2 of defaults is set.
     */
    private const val UNSPECIFIED_COLOR = 16L
    /**
     * Type bits 0 with a NaN value, so TextUnits.isUnspecified holds for it and TextUnits.of turns
     * it into TextUnit.Unspecified.
     */
    private val UNSPECIFIED_UNIT = TextUnits.pack(0L, Float.NaN)

    /**
     * The auto-size text of a plain string; bit n of [defaults] leaves argument n at its default
     * (no suggested sizes, sizes from the box, top start, clip, no line limit, the theme's style and
     * a line spacing of the style's line height over its font size).
     */
    @JvmStatic
    fun FilterLabel(
        string: String, modifier: Modifier?, color: Long, suggestedFontSizes: List<*>?, suggestedFontSizesStatus: Shape?,
        stepGranularity: Long, minTextSize: Long, maxTextSize: Long, fontFamily: font.FontFamily?, fontWeight: font.FontWeight?,
        fontStyle: font.FontStyle?, letterSpacing: Long, textDecoration: style.TextAlign?, alignment: ui.TextIndent?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, givenStyle: TextStyle?,
        lineSpaceRatio: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        // A clear bit means the caller gave the argument. For example, defaults 0b100 makes
        // given(2) false, so color becomes UNSPECIFIED_COLOR whatever was passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Resolved before the call because the default line spacing divides this style's line
        // height by its font size. A null givenStyle also falls back to LocalTextStyle.
        val textStyle = (if (given(19)) givenStyle else null) ?: composer.consume(material.Texts.LocalTextStyle)
        // The string has no defaults bit and is always used, and inline content is always empty.
        // The default ratio for 24 sp lines with a 16 sp font is 24 / 16 = 1.5.
        StyledText(
            text.AnnotatedText(AnnotatedString(string)),
            (if (given(1)) modifier else null) ?: Modifier,
            if (given(2)) color else UNSPECIFIED_COLOR,
            (if (given(3)) suggestedFontSizes else null) ?: emptyList<Any>(),
            (if (given(4)) suggestedFontSizesStatus else null) ?: Shape.UNKNOWN,
            if (given(5)) stepGranularity else UNSPECIFIED_UNIT,
            if (given(6)) minTextSize else UNSPECIFIED_UNIT,
            if (given(7)) maxTextSize else UNSPECIFIED_UNIT,
            if (given(8)) fontFamily else null,
            if (given(9)) fontWeight else null,
            if (given(10)) fontStyle else null,
            if (given(11)) letterSpacing else UNSPECIFIED_UNIT,
            if (given(12)) textDecoration else null,
            (if (given(13)) alignment else null) ?: ui.TextIndent(androidx.compose.ui.Alignment.TopStart),
            if (given(14)) overflow else 1,
            if (given(15)) softWrap else true,
            if (given(16)) maxLines else Int.MAX_VALUE,
            if (given(17)) minLines else 1,
            emptyMap<String, Any>(),
            (if (given(18)) onTextLayout else null) ?: { _: Any? -> },
            textStyle,
            if (given(20)) lineSpaceRatio else textStyle.lineHeight.value / textStyle.fontSize.value,
            composer, changed, changed1, changed2,
        )
    }

    /** The auto-size text of an annotated string, every argument given; it lays out its box and text. */
    @JvmStatic
    fun StyledText(
        string: text.AnnotatedText, modifier: Modifier?, color: Long, suggestedFontSizes: List<*>, suggestedFontSizesStatus: Shape,
        stepGranularity: Long, minTextSize: Long, maxTextSize: Long, fontFamily: font.FontFamily?, fontWeight: font.FontWeight?,
        fontStyle: font.FontStyle?, letterSpacing: Long, textDecoration: style.TextAlign?, alignment: ui.TextIndent,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>, onTextLayout: Function1<*, *>,
        textStyle: TextStyle, lineSpaceRatio: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        // Everything drawn inside must go through the composer this returns, and endRestartGroup
        // must follow it so the group stays balanced.
        val group = composer.startRestartGroup(KEY)
        // ContentBodyLambda takes its arguments in its own order, which differs from StyledText's,
        // so each position must match its constructor.
        ContentBodyLambda(
            modifier ?: Modifier, alignment, color, textStyle, fontFamily, fontWeight, fontStyle, letterSpacing, textDecoration,
            lineSpaceRatio, string, maxLines, softWrap, suggestedFontSizes, suggestedFontSizesStatus, overflow, minLines,
            inlineContent, onTextLayout, minTextSize, maxTextSize, stepGranularity,
        ).invoke(S.p.wrap(group), 0)
        // endRestartGroup gives null when nothing can restart this group. Otherwise the block
        // reruns MapContentLambda with the same captured arguments on the composer it is handed.
        group.endRestartGroup()?.updateScope { next, _ ->
            MapContentLambda(
                string, modifier, color, suggestedFontSizes, suggestedFontSizesStatus, stepGranularity, minTextSize,
                maxTextSize, fontFamily, fontWeight, fontStyle, letterSpacing, textDecoration, alignment, overflow, softWrap,
                maxLines, minLines, inlineContent, onTextLayout, textStyle, lineSpaceRatio, changed, changed1, changed2,
            ).invoke(S.p.wrap(next), 0)
        }
    }

    /**
     * Identifies this restart group to the composer.
     */
    private const val KEY = 1_468_432_051
}
