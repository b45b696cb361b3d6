/*
 * Offset provider that ignores density and always returns the offset it was built with.
 */
package app.effects

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetLambda(private val finalOffset: IntOffset) : (Density) -> IntOffset {
    override operator fun invoke(density: Density): IntOffset {
        return finalOffset
    }
}
