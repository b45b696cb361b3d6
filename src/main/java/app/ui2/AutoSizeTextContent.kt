/*
 * Picks a font size for text that must fit a box, then draws the text at that size. invoke merges
 * the ambient text style with this instance's colour, font, spacing, indent and alignment, and
 * builds a size predicate from that style and the box constraints. It then searches either the
 * suggested sizes or a pixel range built from the box, the min and max sizes and the step. Each
 * value is cached in its own replace group and rebuilt only when its keys change, so the start and
 * end calls must stay paired and in this order for the remembered slots to line up.
 */
package app.ui2

import alignment.Alignment
import alignment.AlignmentConstants
import android.util.Log
import autosize.AutoSizeUtils
import collectionutil.ArrayJoin
import collectionutil.Lists
import collectionutil.Sorting
import dp.DpUtils
import font.FontFamily
import font.FontFamilyResolver
import font.FontStyle
import font.FontWeight
import graphics.Color
import layout.BoxConstraintsScope
import logging.JoinTransform
import material.Texts
import mathutil.MathUtils
import platform.CompositionLocals
import ranges.Progression
import ranges.SteppedRange
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import search.SearchLambda
import style.TextIndent
import text.AnnotatedString
import text.TextStyle
import textunit.TextUnits
import unit.Density
import unit.DpSize
import unit.LayoutDirection
import unit.TextUnit
import util.MiscUtils

/**
 * Holds every parameter of one auto-sized text call and is itself the content lambda, taking the
 * box scope, the composer and the changed flags of the caller.
 */
class AutoSizeTextContent(
    @JvmField val color: Long,
    @JvmField val textStyle: TextStyle,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: FontStyle?,
    @JvmField val fontFamily: FontFamily?,
    @JvmField val letterSpacing: Long,
    @JvmField val textIndent: TextIndent?,
    @JvmField val textAlignment: Alignment,
    @JvmField val minScale: Float,
    @JvmField val text: AnnotatedString,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val suggestedFontSizes: List<TextUnit>,
    @JvmField val overflow: ValidationStatus,
    @JvmField val ellipsisLength: Int,
    @JvmField val minLines: Int,
    @JvmField val inlineContent: Map<*, *>,
    @JvmField val onTextLayout: Function1<*, *>,
    @JvmField val minTextSize: Long,
    @JvmField val maxTextSize: Long,
    @JvmField val stepGranularity: Long
) : (BoxConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: BoxConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        var p2 = changed
        // When the caller left the scope's change bits unset, they are filled in here: 4 if the
        // composer sees a new scope, otherwise 2.
        if ((p2 and 6) == 0) {
            p2 = p2 or if (composer.changed(scope)) 4 else 2
        }
        // The whole body is skipped only when the flags report the scope as unchanged and the
        // composer is currently allowed to skip.
        if ((p2 and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentTextStyle = composer.consume(Texts.LocalTextStyle) as TextStyle
            var colorHolder: Color? = Color(color)
            // 16L is the packed value of an unspecified color
            if (color == 16L) {
                colorHolder = null
            }
            // An unspecified colour falls back to the colour of the textStyle parameter; the font,
            // spacing and indent lines below use the same fallback rule.
            val resolvedColor = if (colorHolder != null) colorHolder.value else textStyle.color()
            val resolvedFontWeight = fontWeight ?: textStyle.spanStyle.fontWeight
            val resolvedFontStyle = fontStyle ?: textStyle.spanStyle.fontStyle
            val resolvedFontFamily = fontFamily ?: textStyle.spanStyle.fontFamily
            var spacingHolder: TextUnit? = TextUnit(letterSpacing)
            if (TextUnits.isUnspecified(letterSpacing)) {
                spacingHolder = null
            }
            val resolvedLetterSpacing = if (spacingHolder != null) spacingHolder.packedValue else textStyle.spanStyle.letterSpacing
            val resolvedTextIndent = textIndent ?: textStyle.spanStyle.textIndent
            // horizontal part of the alignment as a text align value: 5 start, 3 center, 6 end
            val textAlign = when (textAlignment) {
                AlignmentConstants.TopStart, AlignmentConstants.CenterStart, AlignmentConstants.BottomStart -> 5
                AlignmentConstants.TopCenter, AlignmentConstants.Center, AlignmentConstants.BottomCenter -> 3
                AlignmentConstants.TopEnd, AlignmentConstants.CenterEnd, AlignmentConstants.BottomEnd -> 6
                else -> Int.MIN_VALUE
            }
            // The ambient LocalTextStyle is the base and the style built from the parameters is
            // merged on top, so every non-null value here wins. Alignments outside the nine listed
            // give Int.MIN_VALUE as the text align.
            val _textStyle = currentTextStyle.merge(
                TextStyle.copyWith(
                    textStyle, resolvedColor, 0L, resolvedFontStyle, resolvedFontWeight, resolvedFontFamily,
                    resolvedLetterSpacing, resolvedTextIndent, textAlign, 0L, null, null, 16740178
                )
            )
            val layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
            val density = composer.consume(CompositionLocals.LocalDensity) as Density
            val fontFamilyResolver = composer.consume(CompositionLocals.LocalFontFamilyResolver) as FontFamilyResolver
            val textMeasurerN = AutoSizeUtils.rememberTextMeasurer(composer)
            var scaleHolder: Float? = minScale
            // Any value below 1, NaN or infinity becomes 1.0, so a minScale of 0.8 is used as 1.0
            // while 1.2 is kept.
            if (minScale.isInfinite() || minScale.isNaN() || !(minScale >= 1.0f)) {
                scaleHolder = null
            }
            val mappedMinScale: Float = scaleHolder ?: 1.0f
            composer.startReplaceGroup(1632077025)
            // The first term is true when the scope's change bits equal 4, so a new box also
            // rebuilds the predicate.
            val invocation: Boolean = ((p2 and 0xe) == 4) or composer.changed(text) or composer.changed(_textStyle) or
                composer.changed(mappedMinScale) or composer.changed(maxLines) or composer.changed(layoutDirection) or
                composer.changed(softWrap) or composer.changed(density) or composer.changedInstance(fontFamilyResolver) or
                composer.changed(textMeasurerN)
            var data: Any? = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            // The TextStyleMapper is rebuilt when any input that can affect its answer changes,
            // and also on first composition, when the slot still holds Empty.
            if (invocation || data === empty) {
                val mapper = TextStyleMapper(
                    scope,
                    text,
                    _textStyle,
                    mappedMinScale,
                    maxLines,
                    layoutDirection,
                    softWrap,
                    density,
                    fontFamilyResolver,
                    textMeasurerN
                )
                composer.updateRememberedValue(mapper)
                data = mapper
            }
            // This predicate maps a candidate TextUnit to a Boolean and is handed to whichever of
            // the two binary searches runs below.
            val autoSizeTextStyleObj = data as (TextUnit) -> Boolean
            // Each replace group must be closed before the next one opens, or the remembered
            // values read below would come from the wrong slots.
            composer.end(false)
            composer.startReplaceGroup(1632096088)
            var fontSizes: List<TextUnit>? = suggestedFontSizes
            val sortedFontSizes: Boolean = composer.changed(fontSizes) or composer.changed(overflow)
            data = composer.rememberedValue()
            if (sortedFontSizes || data === empty) {
                // When overflow is VALID, the suggested list is remembered exactly as given,
                // without filtering or sorting.
                if (overflow != ValidationStatus.VALID) {
                    // keeps only sp sizes, sorted; null when nothing usable remains
                    val nonEmpty = if (fontSizes!!.isEmpty()) null else fontSizes
                    fontSizes = if (nonEmpty != null) {
                        val spSizes = ArrayList<TextUnit>(nonEmpty.size)
                        val count = nonEmpty.size
                        for (index in 0 until count) {
                            val size = nonEmpty[index]
                            if (TextUnit.isSp(size.packedValue)) {
                                spSizes.add(size)
                            }
                        }
                        if (spSizes.isEmpty()) null else Sorting.sortedWith(FontSizeComparator(), spSizes)
                    } else {
                        null
                    }
                }
                composer.updateRememberedValue(fontSizes)
                data = fontSizes
            }
            // A null list here sends the size choice to the computed pixel range further down.
            val sortedFontSizes_2 = data as List<TextUnit>?
            composer.end(false)
            composer.startReplaceGroup(1632106748)
            val suggestedSize: TextUnit?
            if (sortedFontSizes_2 == null) {
                suggestedSize = null
            } else {
                // This nested group exists only on the non-null path, so each path keeps its own
                // remembered slots.
                composer.startReplaceGroup(-179413353)
                val searchChanged = composer.changed(sortedFontSizes_2) or composer.changed(autoSizeTextStyleObj)
                var cachedSize = composer.rememberedValue()
                if (searchChanged || cachedSize === empty) {
                    // The search gets the index range of the sorted list, a SearchLambda built
                    // from that list, and the predicate; its result is taken as the chosen
                    // TextUnit.
                    val found = (AutoSizeUtils.binarySearch(
                        Lists.indices(sortedFontSizes_2),
                        SearchLambda(sortedFontSizes_2, 18),
                        autoSizeTextStyleObj
                    ) as TextUnit).packedValue
                    val foundSize = TextUnit(found)
                    composer.updateRememberedValue(foundSize)
                    cachedSize = foundSize
                }
                val packed = (cachedSize as TextUnit).packedValue
                composer.end(false)
                suggestedSize = TextUnit(packed)
            }
            composer.end(false)
            composer.startReplaceGroup(1632097122)
            val calculatedTextSize: Long
            if (suggestedSize == null) {
                // The box is measured from the maximum width and height the constraints allow.
                val boxSize = DpUtils.dpSize(scope.maxWidth(), scope.maxHeight())
                composer.startReplaceGroup(1154288887)
                composer.startReplaceGroup(-1059499134)
                val upperChanged = composer.changed(density) or composer.changed(maxTextSize) or composer.changed(boxSize)
                var cachedUpper = composer.rememberedValue()
                if (upperChanged || cachedUpper === empty) {
                    // 9205357640488583168L marks an unspecified size
                    val pixelSize = if (boxSize != 9205357640488583168L) {
                        MiscUtils.packInts(
                            density.roundDpToPx(DpSize.width(boxSize)),
                            density.roundDpToPx(DpSize.height(boxSize))
                        )
                    } else {
                        0L
                    }
                    // The upper bound is the smaller side in pixels, so a 300 by 120 px box gives
                    // 120, and an unspecified box gives 0.
                    var upper = Math.min((pixelSize shr 32).toInt(), (pixelSize and 0xffffffffL).toInt())
                    var maxHolder: TextUnit? = TextUnit(maxTextSize)
                    // maxTextSize only takes effect when it is in sp. It is then clamped into
                    // 0..upper, so it can lower the bound but never raise it. For example, 40.sp
                    // at 2 px per sp gives 80.
                    if (!TextUnit.isSp(maxTextSize)) {
                        maxHolder = null
                    }
                    if (maxHolder != null) {
                        val packed = maxHolder.packedValue
                        upper = MathUtils.coerceIn(
                            if (!TextUnits.isUnspecified(packed)) density.roundSpToPx(packed) else 0,
                            SteppedRange(0, upper, 1)
                        )
                    }
                    cachedUpper = upper
                    composer.updateRememberedValue(cachedUpper)
                }
                val maxFontSizePx = (cachedUpper as Number).toInt()
                composer.end(false)
                composer.startReplaceGroup(-1059486440)
                val lowerChanged = composer.changed(density) or composer.changed(minTextSize) or composer.changed(maxFontSizePx)
                var cachedLower = composer.rememberedValue()
                if (lowerChanged || cachedLower === empty) {
                    var minHolder: TextUnit? = TextUnit(minTextSize)
                    // A minTextSize that is not in sp leaves the lower bound at 0. An sp value is
                    // truncated to whole pixels and clamped into 0..maxFontSizePx, so it never
                    // exceeds the upper bound.
                    if (!TextUnit.isSp(minTextSize)) {
                        minHolder = null
                    }
                    val lower: Int
                    if (minHolder != null) {
                        val packed = minHolder.packedValue
                        lower = MathUtils.coerceIn(
                            if (!TextUnits.isUnspecified(packed)) density.spToPx(packed).toInt() else 0,
                            SteppedRange(0, maxFontSizePx, 1)
                        )
                    } else {
                        lower = 0
                    }
                    cachedLower = lower
                    composer.updateRememberedValue(cachedLower)
                }
                val minFontSizePx = (cachedLower as Number).toInt()
                composer.end(false)
                // The four keys are wrapped in one list, so a change to any of them recomputes the
                // step.
                val stepKeys = Lists.listOf(arrayOf<Any>(density, minFontSizePx, maxFontSizePx, TextUnit(stepGranularity)))
                composer.startReplaceGroup(-1059478890)
                val stepChanged = composer.changed(stepKeys)
                var cachedStep = composer.rememberedValue()
                if (stepChanged || cachedStep === empty) {
                    var stepHolder: TextUnit? = TextUnit(stepGranularity)
                    if (!TextUnit.isSp(stepGranularity)) {
                        stepHolder = null
                    }
                    val step: Int
                    if (stepHolder != null) {
                        val packed = stepHolder.packedValue
                        // The step is at least 1 px and at most the width of the range, or 1 px
                        // when the range is empty. For example, with min 20 and max 80, 4.sp at
                        // 2 px per sp gives 8.
                        step = MathUtils.coerceBetween(
                            if (!TextUnits.isUnspecified(packed)) density.spToPx(packed).toInt() else 0,
                            1,
                            Math.max(1, maxFontSizePx - minFontSizePx)
                        )
                    } else {
                        // A step that is not in sp falls back to 1 px.
                        step = 1
                    }
                    cachedStep = step
                    composer.updateRememberedValue(cachedStep)
                }
                val stepPx = (cachedStep as Number).toInt()
                composer.end(false)
                composer.startReplaceGroup(-1059468784)
                val rangeChanged = composer.changed(minFontSizePx) or composer.changed(maxFontSizePx) or composer.changed(stepPx)
                var cachedRange = composer.rememberedValue()
                if (rangeChanged || cachedRange === empty) {
                    // Builds a progression from the lower to the upper bound, stepping by stepPx.
                    // With 20, 80 and 8, the candidates are 20, 28, and so on up to 76.
                    cachedRange = MathUtils.stepBy(stepPx, SteppedRange(minFontSizePx, maxFontSizePx, 1))
                    composer.updateRememberedValue(cachedRange)
                }
                val fontSizeRange = cachedRange as Progression
                composer.end(false)
                composer.end(false)
                composer.startReplaceGroup(-179393157)
                val searchChanged = composer.changed(fontSizeRange) or composer.changed(autoSizeTextStyleObj)
                var cachedSize = composer.rememberedValue()
                if (searchChanged || cachedSize === empty) {
                    // The progression holds whole-pixel candidates. A SearchLambda built from the
                    // density is passed with it and with the predicate, and the result is read as
                    // a TextUnit.
                    val found = (AutoSizeUtils.binarySearch(
                        fontSizeRange,
                        SearchLambda(density, 19),
                        autoSizeTextStyleObj
                    ) as TextUnit).packedValue
                    cachedSize = TextUnit(found)
                    composer.updateRememberedValue(cachedSize)
                }
                calculatedTextSize = (cachedSize as TextUnit).packedValue
                composer.end(false)
            } else {
                calculatedTextSize = suggestedSize.packedValue
            }
            composer.end(false)
            // A result of 0.sp is only logged; drawing still goes ahead at that size.
            if (TextUnit.areEqual(calculatedTextSize, TextUnits.sp(0))) {
                Log.e(
                    "AndroidRuntime",
                    ArrayJoin.joinToString(
                        arrayOf<Any>(
                            "AutoSizeText",
                            "The text cannot be displayed. Please consider the following options:\n  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n  2. Decreasing the 'stepGranularityTextSize' value.\n  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\"."
                        ),
                        null, null, null, JoinTransform(2), 31
                    )
                )
            }
            // An unspecified result cannot be turned into a line height, so this throws instead of
            // drawing.
            if (TextUnits.isUnspecified(calculatedTextSize)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            // line height follows the chosen font size scaled by the ratio
            val finalStyle = TextStyle.copyWith(
                _textStyle, 0L, calculatedTextSize, null, null, null, 0L, null, 0,
                TextUnits.pack(0xff00000000L and calculatedTextSize, TextUnit.rawValue(calculatedTextSize) * mappedMinScale),
                null, null, 16646141
            )
            // The separate style arguments are given as null or zero, leaving finalStyle to carry
            // the size, line height and alignment, while wrapping, line limits, inline content and
            // the layout callback come from the fields.
            Texts.Text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsisLength, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, finalStyle, composer, 0, 0, 2046
            )
        }
    }
}
