package u

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

/** The animation type converters under the invented name the decompiled callers use. */
object G0_2 {
    /** Dp.VectorConverter. */
    @JvmField
    val c = Dp.VectorConverter
}
