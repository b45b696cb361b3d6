package playback

import android.net.Uri
import app.actions.StoragePath
import app.media2.MediaFileUtils
import app.media2.file
import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import re.solace.solacesdk.content.model.Media

/**
 * Writes a file into a document the user picked (the save-as activity results of TaggedHolder
 * kinds 11 and 12); [continuation] resumes with whether it was written.
 */
object MediaFiles {
    /** Copies the media's own file into [uri]. */
    fun saveContent(uri: Uri, media: Media, continuation: Continuation<Boolean>) =
        saveData(uri, continuation, StoragePath(media.file()))

    /** Copies the file at [data] into [uri]. */
    fun saveData(uri: Uri, continuation: Continuation<Boolean>, data: StoragePath) =
        suspend { MediaFileUtils.copyFileToUri(uri, data) }.startCoroutine(continuation)
}
