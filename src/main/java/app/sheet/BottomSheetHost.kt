/*
 * Lets code that holds a composer and change masks draw the bottom-sheet host itself. bottomSheet
 * hands state, padding, scrim alpha, alignment and content to Host inside runComposable. Host
 * reads the state's holder each time it composes, so the overlay appears and disappears with that
 * state and needs no other call.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.PendingSubmitter
import app.ui.util.runComposable

/**
 * The host of a bottom sheet: it draws [content] in a box over the whole screen and, while the
 * sheet's state is shown, the text submitted to it at [alignment] (bottom by default) over a scrim
 * of [scrimAlpha]. The state is a [PendingSubmitter]: submit shows it, refresh hides it.
 */
object BottomSheetHost {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bottomSheet(
        state: PendingSubmitter,
        contentPadding: PaddingValues?,
        scrimAlpha: Float,
        alignment: Alignment?,
        onStateChange: Function1<*, *>,
        content: Function3<*, *, *, *>,
        composer: S.p,
        changed: Int,
        defaults: Int,
    ) {
        composer.runComposable { Host(state, contentPadding, scrimAlpha, alignment, content) }
    }
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun Host(
    state: PendingSubmitter,
    contentPadding: PaddingValues?,
    scrimAlpha: Float,
    alignment: Alignment?,
    content: Function3<*, *, *, *>,
) {
    // A null contentPadding becomes zero padding, so the content and the overlay both fill the
    // same padded box.
    Box(Modifier.fillMaxSize().padding(contentPadding ?: PaddingValues(0.dp))) {
        (content as Function3<BoxScope, Any?, Int, Any?>)(this, currentComposer, 0)
        if (state.stateHolder.value) {
            // A scrim alpha of zero or less draws no scrim, although the text panel still appears.
            if (scrimAlpha > 0f) {
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = scrimAlpha)))
            }
            // A shown state whose text is null draws the scrim alone.
            state.text?.let { text ->
                Surface(Modifier.align(alignment ?: Alignment.BottomCenter).padding(16.dp)) {
                    Text(text, Modifier.padding(12.dp))
                }
            }
        }
    }
}
