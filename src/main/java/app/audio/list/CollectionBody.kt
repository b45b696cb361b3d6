package app.audio.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import app.media3.ValueObserverCoroutine
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.loader.AdLoader
import app.ads.network.RemoteConfigBootstrap
import app.audio.AudioRepository
import app.util3.TextComposable
import app.audio.collection.AudioCollectionViewModel
import app.audio.collection.AudioSearchJob
import app.audio.collection.ErrorMessages
import app.audio.ui.AudioItemContent
import app.ui.collection.CollectionClickHandler
import app.ui2.PendingSubmitter
import app.effects.ContentHolder
import app.media2.AppSettings
import support.AudioSupport
import app.common.AppNavigator
import app.generated.resources.SharedRes
import app.ui2.ToolbarStateHolder
import grouping.StandardStrategy
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import remote.ConfigStore
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * Groups the device's audio with the view model's grouping into its library items; the view modes
 * "ab" and "pl" (pref "1d") list the ambient sounds and the playlists in its place.
 */
@Suppress("UNCHECKED_CAST")
suspend fun regroup(viewModel: AudioCollectionViewModel, repository: AudioRepository) {
    val strategy = AudioCollectionViewModel.groupingStrategy
    val mode = viewModel.currentViewMode
    val groups = when (mode) {
        "ab" -> listOf(repository.ambientCollection.value)
        "pl" -> StandardStrategy.group(repository)
        else -> if (strategy.isFlat()) listOf(repository.localCollection.value) else strategy.group(repository)
    }
    // A grouping that another choice replaced while it ran is dropped.
    if (strategy == AudioCollectionViewModel.groupingStrategy && mode == viewModel.currentViewMode) {
        (viewModel.libraryItems() as MutableState<List<AudioCollection>>).value = groups
    }
}

/**
 * The home screen's list: on first show it reads the device's audio; it lists the search results
 * while the search field holds text (or the no-result notice), else the groups of the current
 * grouping (one flat list for the standard one). The tracks are the first commit's rows
 * (AudioItemContent kind 1: a tap plays the track and opens the player, the row's menu opens its
 * action sheet), the groups its collection cards (kind 2: a tap opens the group).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CollectionBody(
    viewModel: AudioCollectionViewModel,
    toolbarState: ToolbarStateHolder,
    onNavigateToCurrentAudioScreen: () -> Unit
) {
    val repository = remember { GlobalContext.get().get<AudioRepository>() }
    val local = repository.localCollection.value
    LaunchedEffect(viewModel) {
        if (viewModel.isLoading.value) {
            repository.refreshCollections(0)
            // The ambience list is fetched once, like the device's scan, after it: the ambient setup's
            // transaction publishes the stored "local" collection too, which must not overtake the scan's.
            launch { repository.refreshAmbience() }
            // The last run's track comes back, loaded at its saved position, once the device's audio is read.
            TextComposable.restoreLastPlayback()
            viewModel.isLoading.value = false
        }
    }
    LaunchedEffect(local, repository.ambientCollection.value, viewModel.currentViewMode) { regroup(viewModel, repository) }
    LaunchedEffect(viewModel) {
        viewModel.navigationEvent.events.collect { onNavigateToCurrentAudioScreen() }
    }
    val groups = (viewModel.libraryItems() as MutableState<List<AudioCollection>>).value
    val results = AudioSearchJob.results.value
    val play = { collection: AudioCollection, audio: Media.Audio ->
        AppNavigator.playFromCollection(viewModel, collection, audio)
        // The player opens on the track that the engine took; a format it refuses leaves none
        // selected (MediaController.play) and gets the unsupported-audio notice.
        if (AppSettings.instance().selectedAudio.value != null) onNavigateToCurrentAudioScreen()
        else if (!AudioSupport.isSupported(audio)) ContentHolder.setContent(2000, ErrorMessages.unsupportedAudio)
    }
    // The native ad slot above the list (the remote config's "au_n_ms" unit), shown while an ad is loaded.
    val adUnitId = remember(ConfigStore.current()) { runCatching { RemoteConfigBootstrap.remoteConfig.getConfigValue("au_n_ms").asString() }.getOrNull() ?: "" }
    val ad = AdLoader.load(adUnitId, 0, contentPadding = PaddingValues(top = 4.dp)).value
    val current = AppSettings.instance().selectedAudio.value
    val onPlay = { collection: AudioCollection -> { audio: Media.Audio -> play(collection, audio) } }
    // The group cards' tap opens the group (CollectionClickHandler kind 0: the player on it, through the navigation event).
    val openGroup = remember(viewModel) { CollectionClickHandler(viewModel, 0) }
    val groupSheet = remember { PendingSubmitter() }
    // The list scrolls the search toolbar's list state (MediaScreenLambda kind 12): its ToolbarCollapse
    // sets the view model's toolbarExpanded once the list comes to rest, and ValueObserverCoroutine
    // animates the toolbar to it, again at each rest (a drag's own input cancels the animation).
    val listState = viewModel.listState ?: rememberLazyListState()
    LaunchedEffect(viewModel.toolbarExpanded.value, listState.isScrollInProgress) { ValueObserverCoroutine(viewModel.toolbarExpanded, toolbarState) }
    LazyColumn(Modifier.fillMaxWidth(), state = listState) {
        if (ad != null) item(key = "ad") { ad() }
        if (results != null) {
            if (results.isEmpty()) item { Text(stringResource(SharedRes.string("no_result")), Modifier.padding(16.dp)) }
            val rows = AudioItemContent(results, current, onPlay(local), viewModel, 1)
            items(results.size, key = { "found-${results[it].id}" }) { rows(this, it) }
        } else {
            if (groups.all { it.internalBaseCollection.isEmpty() }) {
                item { Text(stringResource(SharedRes.string("no_local_audio")), Modifier.padding(16.dp)) }
            }
            // A whole collection (the device's audio, the ambient sounds) lists its tracks; a grouping lists its groups' cards.
            val whole = groups.singleOrNull()?.takeIf { it.id == "local" || it.id == "ambient" }
            if (whole != null) {
                val tracks = whole.internalBaseCollection.toList()
                val rows = AudioItemContent(tracks, current, onPlay(whole), viewModel, 1)
                items(tracks.size, key = { "${whole.id}-${tracks[it].id}" }) { rows(this, it) }
            } else {
                val cards = AudioItemContent(groups, viewModel, openGroup, groupSheet, 2)
                items(groups.size, key = { "group-${groups[it].id}" }) { cards(this, it) }
            }
        }
    }
}
