/*
 * Shows one playlist as the collection editor stacked over its list body. The two share the assets
 * view model and the loaded state. The body draws its content only after the playlists view model
 * has refreshed. Leaving edit mode launches the rename on the playlists view model's scope.
 */
package app.audio.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.audio.ui3.CollectionListContentLambda
import app.generated.resources.SharedRes
import app.playlist.editor.renderCollectionEditor
import assets.AudioAssetListViewModel
import kotlinx.coroutines.launch
import loading.ContentState
import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/**
 * The opened playlist: the collection editor (closed when the playlist is deleted) above the first
 * commit's list body (CollectionListContentLambda: its controls, its native ad with the header,
 * and its tracks, or the empty notice), loaded once the playlists are read.
 */
object CollectionDetailScreen {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(showHeader: Boolean, current: AudioCollection?, showEq: Boolean, onClose: () -> Unit) {
        // With nothing selected it returns before any view model is created.
        if (current == null) return
        // viewModel{} returns one instance per owner, so every screen under the same owner shares
        // this one.
        val playlists = viewModel { PlaylistViewModel() }
        // The key includes the collection id, so each playlist gets its own model. Returning to a
        // playlist reuses the model for as long as the owner lives.
        val assets = viewModel(key = "assets:" + current.id) { AudioAssetListViewModel(playlists, current) }
        // Once tracks were added, moved or the name stored, the view model's re-read copy is shown.
        val shown = assets.collection.value
        // Reset to false whenever another playlist is shown.
        val editing = remember(current.id) { mutableStateOf(false) }
        // Reset to Loading for a new playlist, so its body waits for its own refresh.
        val loaded = remember(current.id) { mutableStateOf(ContentState.Loading) }
        val emptyArt = remember { mutableStateOf(SharedRes.drawable("music_list")) }
        // Loaded is set only after refresh returns. A refresh that throws leaves the body in
        // Loading.
        LaunchedEffect(current.id) {
            playlists.refresh()
            loaded.value = ContentState.Loaded
        }
        // The lambda is rebuilt only when assets or showHeader change. loaded is passed in both of
        // its slots.
        val body = remember(assets, showHeader) {
            CollectionListContentLambda(
                assets.selection as MutableState<Any?>, showHeader, assets, assets.collection as State<Any?>,
                loaded as MutableState<Any?>, loaded as MutableState<Any?>, emptyArt as State<Any?>
            )
        }
        // The editor emits its header and its play buttons one after the other: a column stacks them.
        Column(Modifier.fillMaxSize()) {
            renderCollectionEditor(
                shown,
                editing,
                showEq,
                playlists,
                {
                    // Leaving edit mode stores the name typed in the editor; a refused one gives way to the stored name.
                    if (editing.value) playlists.scope().launch { playlists.renamePlaylist(shown.id, shown.name) ?: playlists.refresh() }
                    // The flag is toggled right away, while the rename runs later on the playlists
                    // scope. A null from renamePlaylist triggers a refresh, which brings back the
                    // stored name.
                    editing.value = !editing.value
                },
                { },
                onClose,
                S.p.wrap(currentComposer),
                0
            )
            // The body receives whether loading has finished and decides itself what to draw.
            body.invoke(loaded.value == ContentState.Loaded, S.p.wrap(currentComposer), 0)
        }
    }
}
