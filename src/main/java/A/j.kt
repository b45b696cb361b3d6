/*
 * Exposes Arrangement's fixed placements as static fields for Java callers, plus spacedBy for a
 * gap given as a Float or a Dp.
 */
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement under the names the decompiled code uses; g is spacedBy with the Dp as its Float value. */
object j {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val i: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
    fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
