/*
 * Maps a flat argument list with a defaults bitmask onto material Text's named parameters. A set
 * bit n means the argument falls back to Text's own default, and a clear bit means the passed
 * value is used. fontSize, letterSpacing and lineHeight are accepted but never forwarded, so
 * Text's sizes always apply.
 */
package app.material

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * material's Text in the by-hand form that the decompiled callers write: colours as packed
 * longs, the composer and changed flags, and a mask whose bit n (from bit 1) leaves argument n
 * at Text's default. Text sizes always keep Text's defaults here.
 */
object MediaText {
    /**
     * Compares the int with the hashCode of each of the three overflows and takes the first equal
     * one. A value matching none of them gives Clip.
     */
    private fun overflowOf(packed: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)
            .firstOrNull { it.hashCode() == packed } ?: TextOverflow.Clip

    @Composable
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) {
        // given(n) is true when bit n is clear. For example, defaults 4 sets only bit 2, so the
        // colour falls back to Unspecified while the modifier, bit 1, is still used.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Text(
            text,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontStyle = if (given(4)) fontStyle else null,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            textDecoration = if (given(8)) textDecoration else null,
            textAlign = if (given(9)) textAlign else null,
            overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            onTextLayout = if (given(15)) onTextLayout ?: {} else ({}),
            style = if (given(16)) style ?: TextStyle.Default else androidx.compose.material.LocalTextStyle.current,
        )
    }
}
