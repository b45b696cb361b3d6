/*
 * Builds the two-route navigation graph for the playlist screen. "playlists" shows the grouped
 * list and "specificOne" shows the selected collection, and both share one selection state and
 * navigation controller. These route names must match the start destination in PlaylistScreen and
 * the route used by CollectionSelectAction.
 */
package app.audio.browse

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection

class PlaylistNavGraph(
    private val showTitle: Boolean,
    private val viewModel: AudioCollectionViewModel,
    private val source: String,
    private val selected: MutableState<AudioCollection?>,
    private val navActions: NavController,
    private val scope: CoroutineScope,
    private val onBack: () -> Unit,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        val playlistsContent = ComposableContent(showTitle, viewModel, source, selected, navActions)
        builder.composable("playlists") { _ ->
            playlistsContent()
        }
        val specificContent = ComposableContent(showTitle, viewModel, selected, scope, navActions, onBack)
        builder.composable("specificOne") { _ ->
            specificContent()
        }
    }
}
