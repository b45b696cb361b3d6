/*
 * Draws a slider's track on a Canvas. It picks one of the scheme's packed colours by state and
 * takes all sizes as dp given as plain floats; nothing is kept between calls.
 */
package composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.colors.ColorScheme

/** The slider's composables as the decompiled restart lambdas call them. */
object AudioComposeUtils {
    /**
     * A slider's track: a rounded bar [trackHeight] dp high across the width, inset by half the
     * thumb ([thumbSize] dp) at each end so that the thumb's centre reaches its ends. Its colour is
     * the scheme's primary when [checked], its outline otherwise, and the disabled colour when not
     * [enabled].
     */
    @JvmStatic
    @Composable
    fun SliderTrack(modifier: Modifier, enabled: Boolean, colors: ColorScheme, trackHeight: Float, thumbSize: Float, checked: Boolean) {
        // Disabled wins: a disabled track has the same colour whether checked or not.
        val packed = if (!enabled) colors.disabled else if (checked) colors.primary else colors.outline
        // The canvas is as tall as the larger of track and thumb; for example, track 4 and thumb
        // 20 give 20 dp.
        Canvas(modifier.fillMaxWidth().height(maxOf(trackHeight, thumbSize).dp)) {
            val inset = thumbSize.dp.toPx() / 2f
            val height = trackHeight.dp.toPx()
            // The bar is centred vertically (20 dp canvas and 4 dp bar put its top at 8 dp). A
            // width under the thumb size leaves the bar zero wide, not negative.
            drawRoundRect(
                color = Color(packed.toULong()),
                topLeft = Offset(inset, (size.height - height) / 2f),
                size = Size((size.width - 2f * inset).coerceAtLeast(0f), height),
                cornerRadius = CornerRadius(height / 2f),
            )
        }
    }
}
