package recompose

import app.playlist.editor.renderCollectionEditor
import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/** Recomposes the collection editor with the arguments of its last composition. */
class CollectionEditorRestart(
    private val collection: AudioCollection,
    private val isEditingMode: S.Y_2<Boolean>,
    private val showExtras: Boolean,
    private val viewModel: PlaylistViewModel,
    private val onEditModeClicked: () -> Unit,
    private val onPlaylistUpdated: () -> Unit,
    private val onPlaylistDeleted: () -> Unit,
    private val changed: Int,
    private val force: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, unused: Any?): Any? {
        renderCollectionEditor(
            collection, isEditingMode, showExtras, viewModel, onEditModeClicked, onPlaylistUpdated,
            onPlaylistDeleted, composer as S.p, changed or force
        )
        return Unit
    }
}
