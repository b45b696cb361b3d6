/*
 * Holds the notice builders for export and tag results, each made once from ErrorMessages.notice
 * with its own id and string key. LoadingOverlay switches the shared loading flag on and off.
 */
package app.media

import app.ads.sdk.AdSdkProvider
import app.audio.collection.ErrorMessages

/** The short notices of the export and tag jobs (LyricsFetchJob, AudioExportJob). */
object MediaMessages {
    val exportSaved: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0001, "export_success")
    val saveFailed: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0002, "export_fail")
    val exportDone: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0003, "tag_updated")
    /**
     * replaceFailed and metadataFailed show the same string but carry different ids.
     */
    val replaceFailed: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0004, "tag_update_failed")
    val metadataFailed: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0005, "tag_update_failed")
}

/** The app-wide loading indicator (AdSdkProvider's loading flag) shown while a track's file is replaced. */
object LoadingOverlay {
    /**
     * show and hide only set the flag and do not nest, so one hide clears it however many shows
     * came before.
     */
    fun show() {
        AdSdkProvider.current().loadingState.value = true
    }

    fun hide() {
        AdSdkProvider.current().loadingState.value = false
    }
}
