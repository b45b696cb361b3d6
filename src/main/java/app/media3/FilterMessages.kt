package app.media3

import app.audio.collection.ErrorMessages

/** The notices of a filter set's background sound download (FileExistenceCheck). */
object FilterMessages {
    /** The sound was downloaded. */
    @JvmField val success: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0101, "downloaded_successfully")

    /** The sound is not in the ambience list, or its download failed. */
    @JvmField val failure: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0102, "download_fail")
}
