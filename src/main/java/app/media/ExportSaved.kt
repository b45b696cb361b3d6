/*
 * Finishes an export on the player view model: it deletes the rendered copy's directory, then
 * posts the result notice.
 */
package app.media

import app.actions.StoragePath
import app.effects.ContentHolder
import app.util.deleteDirectory

/**
 * The end of an export (LyricsFetchJob): the rendered copy in the scratch folder is removed once
 * the gallery holds its own, and a notice says whether the save worked.
 */
fun AudioPlayerViewModel.onFileSaved(success: Boolean, renderedPath: String) {
    deleteDirectory(StoragePath(renderedPath))
    // The first argument is always 2000; only the message depends on success.
    ContentHolder.setContent(2000, if (success) MediaMessages.exportSaved else MediaMessages.saveFailed)
}
