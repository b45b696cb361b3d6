/*
 * Wraps AutoSizeTextContent as a callable that takes the box scope, a composer and a changed
 * value. The constructor unwraps the holder types and reorders the arguments once, so each
 * invocation only forwards to the stored content.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.TextStyle
import app.vectorgraphics.Composer

/**
 * The auto-size text's box content under the name its body (ContentBodyLambda) builds it by, with
 * the arguments in that body's order and as its Java holders: AutoSizeTextContent with the values.
 */
class ContentBodyInnerLambda(
    color: Long, textStyle: TextStyle, fontFamily: font.FontFamily?, fontWeight: font.FontWeight?, fontStyle: font.FontStyle?,
    letterSpacing: Long, textDecoration: style.TextAlign?, alignment: ui.TextIndent, lineSpaceRatio: Float,
    string: text.AnnotatedText, maxLines: Int, softWrap: Boolean, suggestedFontSizes: List<*>, suggestedFontSizesStatus: Shape,
    overflow: Int, minLines: Int, inlineContent: Map<*, *>, onTextLayout: Function1<*, *>, minTextSize: Long,
    maxTextSize: Long, stepGranularity: Long,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    /**
     * Built once per instance. fontWeight, fontStyle and fontFamily go in a different order from
     * the constructor's, the holders are unwrapped through value, and a null textDecoration passes
     * on as null. The size list is cast without a check, so a wrong element type fails only when
     * that element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private val content = AutoSizeTextContent(
        color, textStyle, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration?.value, alignment.value,
        lineSpaceRatio, string.value, maxLines, softWrap, suggestedFontSizes as List<androidx.compose.ui.unit.TextUnit>,
        suggestedFontSizesStatus, overflow, minLines, inlineContent, onTextLayout, minTextSize, maxTextSize, stepGranularity,
    )

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = content(scope, composer, changed)
}
