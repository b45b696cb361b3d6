/*
 * Mutable global screen metrics, not Compose state. Until they are written they hold 360 by 760 dp
 * at density 1.
 */
package app.effects

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale

/** The screen's size in dp and its density, written by the main screen as its layout is measured. */
object Dimens {
    /**
     * With the default 760 dp height, unit is 7.6 dp.
     */
    @JvmField var screenWidth: Float = 360f
    @JvmField var screenHeight: Float = 760f
    @JvmField var density: Float = 1f

    /** One hundredth of the screen's height, in dp. */
    @JvmStatic val unit: Float get() = screenHeight / 100f
    @JvmStatic val scale: Float get() = density

    val width: Dp get() = 44.dp
    val height: Dp get() = 24.dp

    /**
     * Uses the default locale's direction, read fresh on each call.
     */
    @JvmStatic
    fun isLeftToRight(): Boolean =
        android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_LTR
}
