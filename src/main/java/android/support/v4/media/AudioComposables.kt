/*
 * Holds the pager step that moves the player's pager to a chosen track.
 */
package android.support.v4.media

import androidx.compose.foundation.pager.PagerState
import app.media.AudioPlayerViewModel
import kotlinx.collections.immutable.ImmutableList
import re.solace.solacesdk.content.model.Media.Audio

/** The player pager's steps that `app.audio.ui.LoadFilteredPageCoroutine` runs. */
object AudioComposables {
    /** Brings the pager to the page of [audios] at [index]; an index outside the list moves nothing. */
    suspend fun fetchFiltered(viewModel: AudioPlayerViewModel, audios: ImmutableList<Audio>, index: Int, pagerState: PagerState) {
        // No scroll runs when the pager is already on that page. For example, index 3 in a
        // five-track list while on page 1 scrolls to page 3, and index 5 does nothing.
        if (index in audios.indices && pagerState.currentPage != index) pagerState.scrollToPage(index)
    }
}
