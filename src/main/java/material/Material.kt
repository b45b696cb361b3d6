/*
 * Bridges compiled-form Compose calls to Material 3. Texts.text and Icons.icon forward their whole
 * argument lists unchanged to the compiled functions, including packed values and masks.
 * Texts.Text instead rebuilds an ordinary Text call: each argument whose bit in defaults is set
 * gets Material's default, packed colours become Colors, and overflowOf turns the overflow code
 * back into a TextOverflow.
 */
package material

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import textunit.TextUnits
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.ui.util.runComposable

/** Material 3 Text (P.W_2.b) as the decompiled filter screens call it. */
object Texts {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = P.W_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** Material 3's LocalTextStyle. */
    @JvmField val LocalTextStyle = androidx.compose.material3.LocalTextStyle

    /**
     * Material 3 Text(AnnotatedString, ...) in its compiled form: colour and text units packed, the
     * overflow as its TextOverflow value (1 Clip, 2 Ellipsis, 3 Visible) and a mask whose bit n leaves
     * argument n at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Text(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        // An argument counts as given when its bit is clear. For example, defaults 6 sets bits 1
        // and 2, so modifier and color fall back to their defaults, while text, bit 0, is always
        // used.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.runComposable {
            androidx.compose.material3.Text(
                text = text,
                modifier = (if (given(1)) modifier else null) ?: Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) TextUnits.of(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) TextUnits.of(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) TextUnits.of(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                inlineContent = (if (given(15)) inlineContent as Map<String, InlineTextContent>? else null) ?: emptyMap(),
                onTextLayout = (if (given(16)) onTextLayout as ((TextLayoutResult) -> Unit)? else null) ?: {},
                style = (if (given(17)) style else null) ?: LocalTextStyle.current,
            )
        }
    }

    /**
     * For example, 3 gives Visible, while 1, 0 or any unknown code gives Clip.
     */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}

/** Material 3 Icon(painter) (P.w_2.a) as the decompiled filter screens call it: the tint a Color or its packed value. */
object Icons {
    /**
     * The tint is passed through as Any, so a Color or its packed Long reaches the callee just as
     * it was given.
     */
    @JvmStatic fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, defaults: Int) =
        P.w_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/** Icons under the name the playlist editor's slots use. */
typealias IconViews = Icons

/** Text in the compiled form under the name the playlist editor's slots use (colour as a packed long or a Color). */
typealias TextViews = P.MediaText
