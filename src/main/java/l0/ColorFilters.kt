package l0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** BlendModeColorFilterHelper (API 29) under its decompiled name: a is its instance. */
class o_2 private constructor() {
    /** The platform filter that tints with color in the blend mode (Compose's and Android's modes share their order). */
    fun a(color: Color, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(q_2.I(color), android.graphics.BlendMode.values()[blendMode])

    companion object {
        @JvmField val a = o_2()
    }
}

private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
)

/** BlendModeColorFilter(color, blendMode, platform filter): the Compose filter that tints with color. */
fun n_2(color: Color, blendMode: Int, filter: android.graphics.ColorFilter): ColorFilter =
    ColorFilter.tint(color, blendModes.getOrElse(blendMode) { BlendMode.SrcIn })
