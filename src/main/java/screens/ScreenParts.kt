package screens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifiers of the screens' bars. */
object ScreenParts {
    /**
     * A shadow of [elevation] dp under a bar whose lower corners are rounded by [radius]; bit 3 of
     * defaults leaves the shadow unclipped.
     */
    @JvmStatic
    fun shadowed(modifier: Modifier, elevation: Int, radius: Dp, clip: Boolean, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, RoundedCornerShape(bottomStart = radius, bottomEnd = radius), if (defaults and 8 != 0) false else clip)

    /** Clips to a shape whose lower corners are rounded by [radius] dp. */
    @JvmStatic
    fun clipBottom(modifier: Modifier, radius: Float): Modifier =
        modifier.clip(RoundedCornerShape(bottomStart = radius.dp, bottomEnd = radius.dp))
}
