/*
 * Packs two ints into one long, and remembers a state in the composer's current slot.
 */
package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache

/**
 * packInts masks second, so a negative value fills only the low half: packInts(1, -1) is
 * 0x1FFFFFFFF. rememberEntryState ignores inputs and key, so changing them does not rebuild the
 * state.
 */
object MiscUtils {
    /** Two ints packed in a long, [first] in the high half (as IntSize packs width and height). */
    @JvmStatic fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    /** The state that [init] makes, remembered in the current slot. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun rememberEntryState(inputs: Array<Any?>?, key: String?, init: () -> Any?, composer: Composer, changed: Int): MutableState<Any?> =
        composer.cache(false) { init() } as MutableState<Any?>
}
