package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.takeOrElse
import androidx.compose.ui.unit.sp

/** The filter screens' composables in the by-hand form of their decompiled callers. */
object AudioComposeUtils {
    /**
     * A text whose font shrinks to fit (an auto-size text): from [maxSize] down to [minSize] in
     * steps of [step], placed in its box by [alignment], as its decompiled callers pass it (text
     * units as packed longs, the colour as a Color or its packed value, the composer, three changed
     * words and a mask whose bit n leaves argument n at its default). The suggested size list, its
     * status and the line spacing ratio are left at their defaults by every caller and are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun labelText(
        text: String, modifier: Modifier?, color: Any?, suggestedSizes: Any?, suggestedSizesStatus: Any?, step: Long,
        minSize: Long, maxSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, alignment: Alignment?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, lineSpacingRatio: Float,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            val base = (if (given(19)) style else null) ?: LocalTextStyle.current
            val textColor = (if (given(2)) (color as? Color) ?: Color((color as Long).toULong()) else Color.Unspecified)
                .takeOrElse { base.color.takeOrElse { LocalContentColor.current } }
            val merged = base.merge(
                TextStyle(
                    color = textColor,
                    fontStyle = if (given(8)) fontStyle else null,
                    fontWeight = if (given(9)) fontWeight else null,
                    fontFamily = if (given(10)) fontFamily else null,
                    letterSpacing = if (given(11)) unpack(letterSpacing) else TextUnit.Unspecified,
                    textDecoration = if (given(12)) textDecoration else null,
                )
            )
            // Sizes left at their defaults take those of Compose's step-based auto size.
            val autoSize = TextAutoSize.StepBased(
                minFontSize = if (given(6)) unpack(minSize) else 12.sp,
                maxFontSize = if (given(7)) unpack(maxSize) else 112.sp,
                stepSize = if (given(5)) unpack(step) else 0.25.sp,
            )
            // The text is placed in its box by [alignment] (top start at its default).
            Box(modifier ?: Modifier, contentAlignment = (if (given(13)) alignment else null) ?: Alignment.TopStart) {
                BasicText(
                    text,
                    style = merged,
                    onTextLayout = if (given(18)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                    overflow = if (given(14)) overflowOf(overflow) else TextOverflow.Clip,
                    softWrap = if (given(15)) softWrap else true,
                    maxLines = if (given(16)) maxLines else Int.MAX_VALUE,
                    minLines = if (given(17)) minLines else 1,
                    autoSize = autoSize,
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A text unit from its packed form: the type in bits 32-39 (1 sp, 2 em), the value's bits below. */
    private fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
