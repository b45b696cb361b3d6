package app.effects

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

// Mirrors the current status bar and navigation bar heights and the layout direction into WindowInsetsState.
object DirectionAwareInsets {
    /**
     * Writes inset heights and layout direction into WindowInsetsState only when they change. This
     * runs during composition, so the values update on each recomposition.
     */
    @Composable
    fun Content() {
        val density = LocalDensity.current
        val topInset = WindowInsets.statusBars
        val topInsetDp = with(LocalDensity.current) { topInset.getTop(this).toDp() }
        if (topInsetDp != WindowInsetsState.statusBarHeight) {
            // The getTop or getBottom read happens only when an inset grows, never when it shrinks. The stored
            // height is updated in both cases.
            if (topInsetDp > WindowInsetsState.statusBarHeight)
                WindowInsets.statusBars.getTop(density)
            WindowInsetsState.statusBarHeight = topInsetDp
        }

        val bottomDensity = LocalDensity.current
        val bottomInset = WindowInsets.navigationBars
        val bottomInsetDp = with(LocalDensity.current) { bottomInset.getBottom(this).toDp() }
        if (bottomInsetDp != WindowInsetsState.navigationBarHeight) {
            if (bottomInsetDp > WindowInsetsState.navigationBarHeight)
                WindowInsets.navigationBars.getBottom(bottomDensity)
            WindowInsetsState.navigationBarHeight = bottomInsetDp
        }

        // The direction is written on every call, not only on change.
        WindowInsetsState.isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
    }
}
