/*
 * Gives the export dialog readable names for two group sequences. startGroupsAndRemember talks to
 * Compose's Composer directly, while endAndStartGroup only delegates to a_2.n.
 */
package P1

import androidx.compose.runtime.Composer

/**
 * The outlined composer steps of a_2 under the readable names the export dialog uses; an empty slot
 * reads as Composer.Empty here (the marker its callers compare with), not as S.l_2.a.
 */
object RememberUtils {
    /** startReplaceGroup(key1); startReplaceGroup(key2); rememberedValue() */
    @JvmStatic fun startGroupsAndRemember(key1: Int, key2: Int, composer: Composer): Any? {
        composer.startReplaceGroup(key1)
        composer.startReplaceGroup(key2)
        // Returns the slot's stored value, or Composer.Empty when nothing has been stored there
        // yet, as on a first composition.
        return composer.rememberedValue()
    }

    /** Ends two groups (or nodes), then startReplaceGroup(key). */
    @JvmStatic fun endAndStartGroup(composer: Composer, isNode1: Boolean, isNode2: Boolean, key: Int) = a_2.n(composer, isNode1, isNode2, key)
}
