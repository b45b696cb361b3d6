package app.monetize

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.delay
import u.D_2

// Keeps scrolling by a fixed step forever after a short initial pause.
suspend fun ScrollableState.refreshLoopCoroutine() {
    delay(400L)
    // Never returns on its own, so the loop stops only when the calling coroutine is cancelled.
    while (true) {
        // Each step scrolls by ErrorDialogContent.alpha pixels over 1200 ms, and the next step
        // starts only after this one finishes.
        animateScrollBy(
            ErrorDialogContent.alpha,
            tween(
                durationMillis = 1200,
                easing = D_2.c,
            ),
        )
    }
}
