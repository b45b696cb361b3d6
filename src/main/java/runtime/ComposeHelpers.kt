/*
 * Gives Java callers static, readable names for composer steps; the three key-hash names lead to
 * one call.
 */
package runtime

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** The outlined composer steps of r8.a_2 under the readable names the export dialog uses. */
object ComposeHelpers {
    /** Stores the node's composite key hash in its slot and applies it through setter. */
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r8.a_2.n(hash, composer, value, setter)
    /**
     * Identical to applyCompositeKeyHash: same call and same arguments, so the names are
     * interchangeable.
     */
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r8.a_2.n(hash, composer, value, setter)
    /**
     * Also the same call; choosing among the three changes nothing.
     */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r8.a_2.n(hash, composer, value, setter)

    /** remember { MutableInteractionSource() } for an empty slot. */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource = r8.a_2.k(composer)
}
