/*
 * Draws a collection screen's content and starts playback when a card is tapped. Crossfade calls
 * invoke with its target state and a composer, and invoke runs the body lambda with the loading
 * flag. The body shows either a spinner or a chip row above the filtered audio list. The selected
 * filters sit in a shared MutableState, and every chip tap replaces it with a new persistent list.
 * The available filters, filtered audio and collection are read from states the caller supplies.
 * play joins the list to the view model's player and download paths.
 */
package audiolist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.ui4.AudioSwitchLambda
import app.audio.ui4.AudioViewModel
import app.audio.ui5.AtomicHelper
import app.theme.appSpacing
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * The collection screen's body under its Crossfade on the loading flag: a progress indicator while
 * the list is fetched, else a row of filter chips (the filters of its audio; a tap toggles one in
 * the selection) over the audio that carry every selected filter, each as an AudioCard. A tap on
 * an available card plays it; a sound not on the device is downloaded first.
 */
class AudioCollectionContent(
    private val selectedFilters: MutableState<Any?>,
    private val showTopBar: Boolean,
    private val viewModel: AudioViewModel,
    private val collection: State<Any?>,
    private val availableFilters: State<Any?>,
    private val filteredAudios: State<Any?>,
    private val loading: State<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Built once per instance, so every invoke runs the same composable lambda with the loading
     * flag from Crossfade.
     */
    private val body: @Composable (Boolean) -> Unit = { isLoading -> Body(isLoading) }

    /**
     * The target state must be a Boolean and the composer a Composer, or the casts throw. The body
     * gets a change mask of 0, and the incoming changed value is not read.
     */
    override fun invoke(targetState: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (body as ComposableLambda).invoke(targetState as Boolean, S.p.unwrap(composer as Composer), 0)
        return Unit
    }

    @Composable
    private fun Body(isLoading: Boolean) {
        // While loading, only the centred spinner is drawn, and the selection state is not read at
        // all.
        if (isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return
        }
        // The state must hold a Collection (not null), or the cast throws. Chip clicks compare
        // against this snapshot, taken when the row was drawn.
        val selection = selectedFilters.value as Collection<*>
        Column(Modifier.fillMaxSize()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = appSpacing().medium),
                horizontalArrangement = Arrangement.spacedBy(appSpacing().small),
            ) {
                // Chips are keyed by the AudioSwitchLambda(3) key function, and LazyRow requires
                // those keys to be unique. A tap toggles one filter: with selection [A], tapping B
                // stores [A, B] and tapping A stores []. A new list is stored every time, so the
                // state always changes.
                @Suppress("UNCHECKED_CAST")
                items(availableFilters.value as List<Filters>, key = AudioSwitchLambda(3) as (Filters) -> Any) { filters ->
                    FilterChip(
                        selected = filters in selection,
                        onClick = {
                            selectedFilters.value = if (filters in selection) (selection - filters).toPersistentList() else (selection + filters).toPersistentList()
                        },
                        label = { Text(filters.name) },
                    )
                }
            }
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(appSpacing().medium),
                verticalArrangement = Arrangement.spacedBy(appSpacing().medium),
            ) {
                // Cards have no key, so they are tracked by position. Each is full width and 64 dp
                // tall, and a tap goes to play.
                @Suppress("UNCHECKED_CAST")
                items(filteredAudios.value as List<Media.Audio>) { audio ->
                    AtomicHelper.AudioCard(audio, viewModel, Modifier.fillMaxWidth().height(64.dp), onClick = { play(audio) })
                }
            }
        }
    }

    /** Plays the sound from the screen's collection; one not on the device is downloaded first. */
    private fun play(audio: Media.Audio) {
        // Read when the card is tapped, not when it is drawn, so the collection's current value is
        // played. It must hold an AudioCollection.
        val source = collection.value as AudioCollection
        // A playable sound goes straight to the player, and no download is started.
        if (audio.isPlayable) {
            viewModel.getProgress().play(source, audio)
            return
        }
        // Download progress reports are dropped. A null file ends here, so a failed download
        // neither plays nor changes the path. On success, the path is set to the local file before
        // the update is launched and before play, so both see it. Play does not wait for the
        // update to finish.
        viewModel.loadAudio(audio.path, { _, _ -> }) { file ->
            if (file != null) {
                audio.path = file.path
                // The download is kept: the stored sound's path is its file from now on.
                viewModel.getSession().launch { audio.update() }
                viewModel.getProgress().play(source, audio)
            }
        }
    }
}
