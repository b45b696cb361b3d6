/*
 * Adapts library types to the shapes that AutoSizeTextContent and its helpers call. It uses packed
 * Long and ULong values for colours, text units and dp sizes, wrapper types for fonts, text,
 * density and layout direction, and function forms of BoxWithConstraintsScope properties. Most
 * members are one-line conversions: packing and unpacking go to TextUnits, and style copying goes
 * to AutoSizeUtils.copyStyle. FontSizeComparator and the Shape status govern how suggested font
 * sizes are treated.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import autosize.AutoSizeUtils
import textunit.TextUnits

// The library members that the auto-size text's box content (AutoSizeTextContent) calls, under the
// names and in the compiled forms it calls them (colours and text units as packed values).

/** Whether the suggested font sizes were checked (VALID: used as given) or must be filtered and sorted. */
enum class Shape { VALID, INVALID, UNKNOWN }

/** The suggested-sizes status under the name the box content reads it by. */
typealias ValidationStatus = Shape

/** Orders font sizes by their value, smallest first. */
class FontSizeComparator : Comparator<TextUnit> {
    /**
     * Compares only the numbers and ignores the unit, so 12.sp and 12.em count as equal.
     */
    override fun compare(a: TextUnit, b: TextUnit): Int = a.value.compareTo(b.value)
}

/** A colour from its packed value. */
internal fun Color(value: Long): Color = Color(value.toULong())

/** The style's colour as its packed value. */
internal fun TextStyle.color(): ULong = color.value

/** A text unit from its packed value. */
internal fun TextUnit(packed: Long): TextUnit = TextUnits.of(packed)

/** A text unit's packed value. */
internal val TextUnit.packedValue: Long get() = TextUnits.packed(this)

/**
 * and binds more tightly than ==, so the mask is applied first. The result is true only when the
 * byte just above the low 32 bits matches the pattern; every other bit is ignored.
 */
internal fun TextUnit.Companion.isSp(packed: Long): Boolean = packed and 0xFF00000000L == 0x100000000L

/** Packed text units are equal when their packed values are. */
internal fun TextUnit.Companion.areEqual(a: Long, b: Long): Boolean = a == b

/**
 * Gives only the number, through TextUnits.value, without its unit.
 */
internal fun TextUnit.Companion.rawValue(packed: Long): Float = TextUnits.value(packed)

/**
 * The width is the float whose bits fill the high 32 bits of the packed value: ushr 32 moves them
 * down and toInt keeps them.
 */
internal fun DpSize.Companion.width(packed: Long): Dp = Dp(Float.fromBits((packed ushr 32).toInt()))

/**
 * The height is the float held in the low 32 bits; toInt drops the high half, which is the width.
 */
internal fun DpSize.Companion.height(packed: Long): Dp = Dp(Float.fromBits(packed.toInt()))

/**
 * The function form of the scope's maxWidth, which is Dp.Infinity when the width constraint is
 * unbounded.
 */
internal fun BoxWithConstraintsScope.maxWidth(): Dp = maxWidth

/**
 * The function form of the scope's maxHeight, which is Dp.Infinity when the height constraint is
 * unbounded.
 */
internal fun BoxWithConstraintsScope.maxHeight(): Dp = maxHeight

/**
 * Rounds to the nearest whole pixel at this density. For example, 10.5 dp at density 2 gives 21
 * px.
 */
internal fun Density.roundDpToPx(dp: Dp): Int = dp.roundToPx()

/**
 * Unpacks the value first. Only sp units convert to pixels, and the font scale applies on the way.
 */
internal fun Density.roundSpToPx(packed: Long): Int = TextUnit(packed).roundToPx()

/**
 * Unlike roundSpToPx, this keeps fractional pixels. For example, 14 sp at font scale 1 and density
 * 2.5 gives 35.0.
 */
internal fun Density.spToPx(packed: Long): Float = TextUnit(packed).toPx()

/** The span-level values of a style as the box content reads them: fonts held, spacing packed. */
internal class SpanValues(style: TextStyle) {
    // Each font attribute is wrapped only when the style sets it; a null attribute stays null.
    val fontWeight: font.FontWeight? = style.fontWeight?.let { font.FontWeight(it) }
    val fontStyle: font.FontStyle? = style.fontStyle?.let { font.FontStyle(it) }
    val fontFamily: font.FontFamily? = style.fontFamily?.let { font.FontFamily(it) }
    // letterSpacing is always packed, even when it is unspecified, so this field is never null.
    val letterSpacing: Long = TextUnits.packed(style.letterSpacing)
    /** The text decoration (style.TextIndent is its name in the box content). */
    val textIndent: TextDecoration? = style.textDecoration
}

/**
 * Builds a new SpanValues on every read, so the font wrappers are created again each time.
 */
internal val TextStyle.spanStyle: SpanValues get() = SpanValues(this)

/** TextStyle.copy in its compiled form, the colour packed; see AutoSizeUtils.copyStyle. */
internal fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Long, fontSize: Long, fontStyle: font.FontStyle?, fontWeight: font.FontWeight?,
    fontFamily: font.FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long,
    textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, defaults: Int,
): TextStyle = AutoSizeUtils.copyStyle(
    style, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    textIndent, lineHeightStyle, defaults,
)

/** The same with the colour as Color.value. */
internal fun TextStyle.Companion.copyWith(
    style: TextStyle, color: ULong, fontSize: Long, fontStyle: font.FontStyle?, fontWeight: font.FontWeight?,
    fontFamily: font.FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long,
    textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, defaults: Int,
): TextStyle = copyWith(
    style, color.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, textIndent, lineHeightStyle, defaults,
)

/** The fit predicate for a box: its constraints, density and layout direction held as the predicate takes them. */
internal fun TextStyleMapper(
    scope: BoxWithConstraintsScope, string: androidx.compose.ui.text.AnnotatedString, style: TextStyle, lineSpaceRatio: Float,
    maxLines: Int, layoutDirection: LayoutDirection, softWrap: Boolean, density: Density,
    fontFamilyResolver: font.FontFamilyResolver, measurer: text.TextMeasurer,
): TextStyleMapper = TextStyleMapper(
    layout.TextContext(scope), text.AnnotatedText(string), style, lineSpaceRatio, maxLines, units.LayoutDirection(layoutDirection),
    softWrap, units.Density(density), fontFamilyResolver, measurer,
)
