/*
 * Adapts Material 3 calls to the argument shapes their callers pass: packed colour longs, an
 * integer stroke-cap code and an explicit composer. circular maps the cap code and colours, then
 * draws the indicator inside runComposable. Surface.draw hands all its arguments unchanged to
 * P.w_2.a.
 */
package app.material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import app.ui.util.runComposable

/** Material 3 Icon(painter) in its compiled form (tint as a Color or its packed value). */
typealias MaterialIcon = material.Icons

/** Material 3's indeterminate circular progress indicator as the decompiled list headers call it. */
object ProgressIndicator {
    /**
     * The spinner in [color] with a stroke of [strokeWidth] over [trackColor] (colours as packed
     * values), its stroke ends by [strokeCap] (0 butt, 1 round, 2 square); every argument is given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun circular(modifier: Modifier, color: Long, strokeWidth: Dp, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int) {
        // Any code other than 1 or 2, including negatives, gives Butt; for example, 2 gives Square
        // and 7 gives Butt.
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        composer.runComposable {
            // Color(ULong) reads the long as Compose's packed colour bits, not an ARGB int.
            // Converting Long to ULong keeps the bits unchanged.
            CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth, Color(trackColor.toULong()), cap)
        }
    }
}

/** Material 3 Icon(painter) (P.w_2.a) under the name the icon previews (PreviewLambda) call it by. */
object Surface {
    /**
     * The defaults mask and change flags are passed through as given.
     */
    @JvmStatic
    fun draw(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, defaults: Int) =
        P.w_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
