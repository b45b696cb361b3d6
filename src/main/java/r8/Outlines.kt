package r8

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The outlined composer steps (r8.a_2, P1.a_2) under the readable names their Kotlin callers use. */
object Outlines {
    /** Stores the node's composite key hash in its slot and applies it through setter. */
    @JvmStatic fun updateCompoundKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.n(hash, composer, value, setter)

    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.n(hash, composer, value, setter)

    @JvmStatic fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.n(hash, composer, value, setter)

    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.n(hash, composer, value, setter)

    /** remember { MutableInteractionSource() } for an empty slot. */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource = a_2.k(composer)

    @JvmStatic fun newInteractionSource(composer: Composer): MutableInteractionSource = a_2.k(composer)

    @JvmStatic fun rememberNewInteractionSource(composer: Composer): MutableInteractionSource = a_2.k(composer)

    /** Ends a node (true) or a group (false) for each flag, in order. */
    @JvmStatic fun endGroups(composer: Composer, vararg isNode: Boolean) {
        val c = S.p.wrap(composer)
        for (node in isNode) c.r(node)
    }

    @JvmStatic fun endNodes(composer: Composer, vararg isNode: Boolean) = endGroups(composer, *isNode)

    /** startReplaceGroup(key), then base.fillMaxWidth(fraction) followed by other. */
    @JvmStatic fun startGroupFillWidth(composer: Composer, key: Int, base: Modifier, fraction: Float, other: Modifier): Modifier {
        S.p.wrap(composer).U(key)
        return base.fillMaxWidth(fraction).then(other)
    }

    /** startReplaceGroup(key1); startReplaceGroup(key2); rememberedValue(), Composer.Empty for an empty slot. */
    @JvmStatic fun startGroupsAndRemember(key1: Int, key2: Int, composer: Composer): Any? =
        P1.a_2.c(key1, key2, composer).let { if (it === S.l_2.a) Composer.Empty else it }

    @JvmStatic fun startGroupsRemembered(key1: Int, key2: Int, composer: Composer): Any? = startGroupsAndRemember(key1, key2, composer)

    @JvmStatic fun startAndRemember(key1: Int, key2: Int, composer: Composer): Any? = P1.a_2.c(key1, key2, composer)

    @JvmStatic fun startRemembered(key1: Int, key2: Int, composer: Composer): Any? = P1.a_2.c(key1, key2, composer)

    /** Ends two groups (or nodes), then startReplaceGroup(key). */
    @JvmStatic fun endGroupsAndStart(composer: Composer, isNode1: Boolean, isNode2: Boolean, key: Int) =
        P1.a_2.n(composer, isNode1, isNode2, key)

    @JvmStatic fun endTwiceAndStart(composer: Composer, isNode1: Boolean, isNode2: Boolean, key: Int) =
        P1.a_2.n(composer, isNode1, isNode2, key)

    /** Ends a group (or node), startReplaceGroup(key), rememberedValue() */
    @JvmStatic fun endAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? = P1.a_2.d(composer, isNode, key)
    /** endAndRemember with the value as rememberedValue() gives it (Composer.Empty for an empty slot). */
    @JvmStatic fun endStartRemembered(composer: Composer, isNode: Boolean, key: Int): Any? =
        S.p.wrap(composer).run { r(isNode); U(key); rememberedValue() }
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        a_2.n(hash, composer, value, setter)
}
