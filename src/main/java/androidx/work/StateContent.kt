/*
 * Picks between the caller's content and a centred, full-size progress spinner according to a
 * ContentState value.
 */
package androidx.work

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import loading.ContentState

/** Shows [content] when [state] is loaded, a progress indicator while it loads. */
@Composable
fun StateContent(state: ContentState, content: @Composable () -> Unit) {
    // A change of state removes one branch from composition and adds the other, so content is
    // composed only while the state is Loaded.
    when (state) {
        ContentState.Loaded -> content()
        ContentState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
