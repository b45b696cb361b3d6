/*
 * Renders the playlist screen as a full-size box around the shared playlist content, forwarding
 * whether back navigation is possible and the back callback.
 */
package app.audioplaylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.audio.browse.PlaylistScreen
import re.solace.solacesdk.content.model.AudioCollection

internal object AudioPlaylistScreen {
  @Composable
  fun AudioPlaylistScreen(
    canGoBack: Boolean,
    collection: AudioCollection?,
    isSelectedCollection: Boolean,
    onNavBackToAudioPlaylistScreen: () -> Unit,
  ) {
    // The factory lambda runs only when the current ViewModelStoreOwner holds no instance yet.
    val viewModel: AudioPlaylistViewModel = viewModel { AudioPlaylistViewModel() }
    Box(modifier = Modifier.fillMaxSize().then(Modifier)) {
      PlaylistScreen.Content(canGoBack, onNavBackToAudioPlaylistScreen)
    }
  }
}
