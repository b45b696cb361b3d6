/*
 * Moves the composer from one remembered slot to the next by closing the current group and opening
 * another.
 */
package groups

import androidx.compose.runtime.Composer

/** The outlined composer steps between two remembered slots: close the group, open the next one, read its slot. */
object GroupHelper {
    @JvmStatic fun nextRememberedValue(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
