/*
 * Provides a callable back handler for the playlist screens. When a playlist is selected, or for
 * kind 1, it clears the selection and pops the navigation stack; otherwise it calls onBack.
 */
package app.audio.browse

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection

/**
 * Back on the playlists screens: with a playlist open (or from the detail's close, kind 1) the
 * selection is cleared and the list shows again; from the list, [onBack] leaves the screen.
 */
class BackNavigationAction(
    private val scope: CoroutineScope,
    private val onBack: () -> Unit,
    private val selected: MutableState<AudioCollection?>,
    private val navController: NavController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 1 takes the closing branch even when nothing is selected.
        if (selected.value != null || kind == 1) {
            selected.value = null
            // When the back stack has nothing to pop, onBack runs instead, so a back press always
            // does something.
            if (!navController.popBackStack()) onBack()
        } else {
            onBack()
        }
    }
}
