package u0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** Compose's scale modifier under the invented name the decompiled callers use. */
object c_2 {
    /** Modifier.scale(scaleX, scaleY). */
    @JvmStatic fun i0(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
}
