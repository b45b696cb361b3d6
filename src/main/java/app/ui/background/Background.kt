/*
 * Turns an untyped size into one Long; anything other than an IntSize fails the cast.
 */
@file:JvmName("BackgroundKt")

package app.ui.background

import androidx.compose.ui.unit.IntSize

/** A size (IntSize) packed as one Long: the width in the high 32 bits, the height in the low 32. */
fun getPackedSize(size: Any): Long {
    size as IntSize
    // For example, width 1080 and height 1920 give (1080 shl 32) or 1920. The mask stops a
    // negative height from filling the high bits with ones.
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
