package app.nodehelpers

import androidx.compose.runtime.Composer

/** The layout node's composite key hash step as the filter sliders name it. */
object NodeHelpers {
    /** Stores the node's composite key hash in its slot and applies it through setter. */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        r8.Outlines.updateCompoundKeyHash(hash, composer, value, setter)
}
