package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.audio.collection.AudioCollectionViewModel
import app.audio.collection.AudioSearchJob
import app.audio.jobs.PlayerActions
import app.filters.bar.FilterBar
import app.media2.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** The home screen's jobs, playback starts and navigation, and its toolbar layout. */
object AppNavigator {
    @JvmName("startBlock")
    fun startJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Runs a decompiled suspend lambda (a two-argument coroutine body) in the scope. */
    @Suppress("UNCHECKED_CAST")
    fun startJob(scope: CoroutineScope, job: Function2<*, *, *>): Job =
        scope.launch(block = job as suspend CoroutineScope.() -> Unit)

    /** The latest search replaces the one before it. */
    private var searchJob: Job? = null

    fun startSearchJob(scope: CoroutineScope, job: AudioSearchJob): Job {
        searchJob?.cancel()
        return scope.launch { job() }.also { searchJob = it }
    }

    fun playFromCollection(viewModel: AudioCollectionViewModel, collection: AudioCollection, audio: Media.Audio) {
        AppSettings.instance().play(collection, audio)
    }

    /**
     * Opens the collection: it becomes the selected one and the player's; with [play] its first
     * playable track starts. The home screen is told through its navigation events.
     */
    fun navigateToCollection(viewModel: AudioCollectionViewModel, collection: AudioCollection, play: Boolean) {
        viewModel.selectedCollection.value = collection
        AppSettings.instance().setCollection(collection)
        if (play && collection.hasPlayableItems()) {
            AppSettings.instance().play(collection, collection.firstItem() as Media.Audio)
        }
        viewModel.navigationEvent.send(collection)
    }

    /** The toolbar above the body, in one column. */
    @Composable
    fun ToolbarScaffold(
        state: Any?,
        collapsed: Boolean,
        modifier: Modifier,
        pinned: Boolean,
        toolbar: @Composable () -> Unit,
        body: @Composable () -> Unit
    ) {
        Column(modifier) {
            toolbar()
            body()
        }
    }

    /**
     * The filter editor's bottom bar (app.filters.bar.FilterBar) under the name
     * FilterSetDispatchLambda's kind 0 restarts it by.
     */
    @Composable
    @JvmStatic
    fun FilterSetPanel(target: Filters?, set: FilterSet, playerActions: PlayerActions?, audio: Media.Audio?, onFilterSaveRequest: (Filters?) -> Unit) =
        FilterBar(target, set, playerActions, audio, onFilterSaveRequest)
}
