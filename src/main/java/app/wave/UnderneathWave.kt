/*
 * Draws a static wave of rounded vertical bars, one every 6 dp across the padded box, at 20% of
 * the onSurface color. The bar heights come from a fixed sine-cosine product of the bar index, so
 * the wave looks the same on each draw.
 */
package app.wave

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import app.ui.util.runComposable

/**
 * The wave drawn underneath a range editor: muted bars of varying height filling the box of
 * [scope], [padding] dp in from each side, behind whatever is drawn after it.
 */
@Suppress("UNUSED_PARAMETER")
fun UnderneathWave(scope: BoxWithConstraintsScope, padding: Float, composer: S.p) {
    composer.runComposable {
        val color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
        Canvas(with(scope) { Modifier.matchParentSize() }.padding(horizontal = padding.dp)) {
            val step = 6.dp.toPx()
            // The count truncates: a 100 dp wide area gives 16 bars (100 / 6 = 16.67), and the
            // leftover space stays empty.
            val bars = (size.width / step).toInt()
            for (i in 0 until bars) {
                val x = i * step + step / 2
                // Heights run from 25% to 100% of the box. At i = 0 the sine is 0, so the first
                // bar is a quarter of the height.
                val height = size.height * (0.25f + 0.75f * abs(sin(i * 0.9f) * cos(i * 0.37f)))
                drawLine(color, Offset(x, (size.height - height) / 2), Offset(x, (size.height + height) / 2), step / 2, StrokeCap.Round)
            }
        }
    }
}
