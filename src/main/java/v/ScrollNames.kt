/*
 * Gives Java callers a border helper that takes its width in plain dp, and two scroll helpers.
 * rememberScrollState runs the composable call inside the given composer through runComposable and
 * hands out the state it remembered. verticalScroll applies the scroll modifier, with enabled
 * forced on by bit 1 of defaults.
 */
package v

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.util.runComposable

/** Modifier.border(width dp, color, shape). */
object Borders {
    /**
     * width is wrapped as Dp, so 1.5f becomes 1.5.dp.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)
}

/** rememberScrollState and Modifier.verticalScroll in the by-hand forms the export dialog writes. */
object Scrolls {
    /** rememberScrollState(initial), remembered in the composition of the composer handed in. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberScrollState(initial: Int, changed: Int, composer: Composer): ScrollState {
        // The state is captured from the lambda, so runComposable must run it before returning;
        // otherwise the !! below throws.
        var state: ScrollState? = null
        composer.runComposable(1) { state = rememberScrollState(initial) }
        return state!!
    }

    /** verticalScroll(state, enabled); bits 2 and 3 of defaults leave flingBehavior and reverseScrolling at theirs. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        modifier.verticalScroll(state, enabled = defaults and 2 != 0 || enabled)
}
