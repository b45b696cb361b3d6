package app.media

import app.actions.PathSettings
import app.actions.StoragePath
import app.actions.saveToGallery
import app.effects.ContentHolder
import app.media2.AppSettings
import app.util.deleteDirectory
import re.solace.solacesdk.content.accessories.AudioMetadata

/**
 * Exports the loaded track: the engine renders it with its filters in [format] into the export
 * scratch folder, the copy is tagged with a title taken from the file name and handed to the gallery.
 */
class LyricsFetchJob(private val format: Int, private val fileName: String, private val lyricsStore: AudioPlayerViewModel) {
     suspend operator fun invoke() {
        val lyricsFile = AppSettings.mediaController().saveAudio(format, PathSettings.lyricsDir.value)
        if (lyricsFile.isNotEmpty()) {
            // The title drops only the last extension, so "song.live.mp3" becomes "song.live"; a
            // name with no dot is kept whole.
            AppSettings.mediaController().writeMetadata(lyricsFile, AudioMetadata(title = fileName.substringBeforeLast(".", fileName)))
            saveToGallery(StoragePath(lyricsFile), fileName) { success, _ -> lyricsStore.onFileSaved(success, lyricsFile) }
        } else {
            // Reached only when the returned path is empty.
            StoragePath(lyricsFile).deleteDirectory()
            ContentHolder.setContent(2000, MediaMessages.saveFailed)
        }
    }

}
