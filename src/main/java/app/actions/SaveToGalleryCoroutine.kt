/*
 * Calls UriUtils.saveTo and passes the callback a success flag together with either the returned
 * message or the error text.
 */
package app.actions

import app.media.SaveCallback
import uris.UriUtils
import kotlin.jvm.internal.Ref

/**
 * @see UriUtils.saveTo
 */
class SaveToGalleryCoroutine(
    private val source: StoragePath,
    private val path: String,
    private val callback: SaveCallback,

    ) {

    suspend operator fun invoke() {
        val success = Ref.BooleanRef()
        val msg = try {
            val msg = UriUtils.saveTo(source, path)
            success.element = true

            msg
        } catch (e: Exception) {
            success.element = false
            e.printStackTrace()

            // Uses a fixed message when the exception carries none.
            e.message ?: "Save failed"
        }
        callback(success.element, msg)
    }
}
