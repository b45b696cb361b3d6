/*
 * Draws each non-null layer of the LazyItemState entries in the animator's list i, shifted by the
 * gap between the item's targetOffset and the layer's current offset, then calls scope.b(). B0
 * stores the node in the animator's j field and C0 calls animator.f(). Equality and hash depend on
 * the animator alone.
 */
package app.lazylist

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DisappearingItemsModifierNode : e0.p(), C0.o_2 {

    lateinit var animator: androidx.compose.foundation.lazy.layout.a_2

    override fun B0() {
        animator.j = this
    }

    override fun C0() {
        animator.f()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisappearingItemsModifierNode) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun o(scope: ContentDrawScope) {
        val items = animator.i
        for (i in 0 until items.size) {
            // Every entry must be a LazyItemState, or this cast throws.
            val element = items[i] as LazyItemState

            val placeable = element.layer

            if (placeable != null) {
                val target = element.targetOffset
                val current = placeable.r_3

                // Both offsets pack x in the upper 32 bits and y in the lower 32. For example,
                // target x 50 and current x 20 give deltaX 30.
                val deltaX = (target shr 32).toInt().toFloat() - (current shr 32).toInt()
                val deltaY = (target and 0xFFFFFFFFL).toInt().toFloat() - (current and 0xFFFFFFFFL).toInt()

                val cs = scope.l
                (cs.m.m as b4.c_2).S(deltaX, deltaY)

                // The finally block undoes the shift even if drawing throws, so later layers are
                // not drawn offset.
                try {
                    x8.c_2.v(scope, placeable)
                } finally {
                    (cs.m.m as b4.c_2).S(-deltaX, -deltaY)
                }
            }
        }

        scope.b()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=" + animator + ')'
    }
}
