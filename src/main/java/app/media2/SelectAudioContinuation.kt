/*
 * Applies a chosen audio to the controller. A playable audio is stored under key "c" and its
 * filters are applied. A null or unplayable audio clears keys "c" and "d". A non-null unplayable
 * one is also loaded on the IO dispatcher and announced with the kind-0 toast. engineState is then
 * signalled with true in every case.
 */
package app.media2

import app.ui.feedback.Toaster
import app.prefs.PreferencesHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

internal suspend fun MediaController.selectAudioContinuation(audio: Media.Audio?) {
    val filtersToApply =
        if (audio != null && audio.isPlayable) {
            PreferencesHolder.preferences.put(audio.id, "c")
            val collectionFilters = collectionState.value.filters ?: Filters.EMPTY
            // The audio's own filters win, then the collection's, then Filters.EMPTY, so this
            // branch never yields null and filters are always updated.
            audio.filters ?: collectionFilters
        } else {
            PreferencesHolder.preferences.remove("c")
            PreferencesHolder.preferences.remove("d")
            audio?.let {
                withContext(Dispatchers.IO) { loadAudioContinuation(it) }
                Toaster.show(2000, audioToastContent(it, 0))
            }
            null
        }
    filtersToApply?.let { filters ->
        updateFilters(filters)
    }
    engineState?.invoke(true)
}
