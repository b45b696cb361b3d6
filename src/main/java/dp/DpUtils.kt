/*
 * Packs two Dp floats into one Long.
 */
package dp

import androidx.compose.ui.unit.Dp

/** DpSize(width, height) as its packed value (the two floats' bits, width high), as the auto-size text reads it. */
object DpUtils {
    /**
     * Height is masked to 32 bits, so a negative height's sign extension cannot overwrite the
     * width half.
     */
    @JvmStatic
    fun dpSize(width: Dp, height: Dp): Long =
        (width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
