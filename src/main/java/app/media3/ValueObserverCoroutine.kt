/*
 * Reads the nullable target visibility once. Null returns without animating; otherwise the toolbar
 * expands or collapses on Dispatchers.Default.
 */
package app.media3

import androidx.compose.runtime.MutableState
import app.ui2.ToolbarStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ValueObserverCoroutine(valueState: MutableState<Boolean?>, animation: ToolbarStateHolder) {
    val targetVisibility = valueState.value ?: return
    withContext(Dispatchers.Default) {
        VisibilityAnimation(targetVisibility, animation)
    }
}
