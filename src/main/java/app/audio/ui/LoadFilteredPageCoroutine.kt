/*
 * Wraps a suspend call that has AudioComposables.fetchFiltered load filtered audio for one index,
 * passing the view model, the pager state and the audio list.
 */
package app.audio.ui

import android.support.v4.media.AudioComposables
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.media.AudioPlayerViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.Media.Audio

class LoadFilteredPageCoroutine(
    val viewModel: AudioPlayerViewModel,
    val index: Int,
    val pagerState: PagerState,
    val audiosState: State<ImmutableList<Audio>>
) {
    suspend operator fun invoke(feed: CoroutineScope) {
        // The list is read from the State when this runs, not when the object is built. The feed
        // scope is never used.
        AudioComposables.fetchFiltered(viewModel, audiosState.value, index, pagerState)
    }
}
