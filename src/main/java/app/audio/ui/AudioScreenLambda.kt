package app.audio.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.AudioPlayerCard
import androidx.work.StateContent
import app.media.AudioPlayerViewModel
import details.AudioPageContent
import kotlinx.coroutines.CoroutineScope
import loading.ContentState
import pager.ScrollAction
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media.Audio

/**
 * Holds the captured values of three content lambdas; [kind] selects which one runs:
 * 0 = vertical audio page, 1 = reorderable item, 2 = filters destination.
 */
class AudioScreenLambda private constructor(
    val kind: Int,
    val state: MutableState<*>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) {
    /**
     * Kind 0, vertical audio page: [state] is the metadata state and [first] the ContentState
     * holder. Scope, pager, audio, view model and show state follow in that order.
     */
    constructor(
        scope: CoroutineScope,
        pagerState: PagerState,
        audio: Audio,
        viewModel: AudioPlayerViewModel,
        showState: State<*>,
        metadataState: MutableState<*>,
        contentState: MutableState<*>
    ) : this(0, metadataState, contentState, scope, pagerState, audio, viewModel, showState)


    @Composable
    operator fun invoke(scope: Any?, arg: Any?) {
        // Each branch casts the slots back to the types its constructor stored. Building with a
        // mismatched kind throws ClassCastException.
        when (kind) {
            0 -> {
                // The page index arrives as a Number and is narrowed to Int. Page 0 shows the
                // player card and metadata, and every other page shows the loaded content.
                val page = (arg as Number).toInt()
                val metadataState: State<*> = state
                val viewModel = fifth as AudioPlayerViewModel
                if (page == 0) {
                    Box(Modifier.fillMaxSize().then(Modifier), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Box(Modifier.padding(2.dp)) {
                                val metadata = metadataState.value as AudioMetadata?
                                val showState = sixth as State<*>
                                // Remembered against the show state so the card gets the same
                                // callback instance across recompositions.
                                val onOpen = remember(showState) { StateCallback(showState, 0) }
                                AudioPlayerCard(fourth as Audio, metadata, viewModel, onOpen)
                            }
                            // Read a second time outside the card's Box so this scope also
                            // recomposes when the metadata changes.
                            val metadata = metadataState.value as AudioMetadata?
                            val coroutineScope = second as CoroutineScope
                            val pagerState = third as PagerState
                            // Keyed on both scope and pager so the scroll action is rebuilt only
                            // when either one is replaced.
                            val onScroll = remember(coroutineScope, pagerState) {
                                ScrollAction(1, coroutineScope, pagerState)
                            }
                            AudioMetadataRow(metadata, onScroll)
                        }
                    }
                } else {
                    // Pages after the first depend on the load status. StateContent decides
                    // whether the page content is shown.
                    val contentState = (first as MutableState<*>).value as ContentState
                    val audio = fourth as Audio
                    StateContent(contentState) {
                        AudioPageContent(viewModel, audio, metadataState)
                    }
                }
            }

            else -> throw UnsupportedOperationException("AudioScreenLambda kind $kind is in AudioScreenLambdaParts")
        }
    }
}
