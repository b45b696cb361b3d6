/*
 * Gathers the home screen's helpers: coroutine launchers, a single-slot search runner, collection
 * playback and navigation through the shared AppSettings engine, and a collapsing-toolbar
 * scaffold. The search slot lives in this object, so each new search cancels the one before it,
 * wherever it was started. The scaffold ties the toolbar's state holder to a nested-scroll
 * connection and to a custom measure pass.
 */
package app.common

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import app.core.util.CollapsingToolbarLayout
import app.ui2.LayoutPlacer
import app.ui2.ScaffoldParentData
import app.ui2.ScrollMode
import app.ui2.ToolbarStateHolder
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
import app.ui.util.runComposable

/** The home screen's jobs, playback starts and navigation, and its toolbar layout. */
object AppNavigator {
    /**
     * The JvmName keeps this overload apart from the Function2 one, which erases to the same JVM
     * signature.
     */
    @JvmName("startBlock")
    fun startJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Runs a decompiled suspend lambda (a two-argument coroutine body) in the scope. */
    @Suppress("UNCHECKED_CAST")
    fun startJob(scope: CoroutineScope, job: Function2<*, *, *>): Job =
        scope.launch(block = job as suspend CoroutineScope.() -> Unit)

    /** The latest search replaces the one before it. */
    private var searchJob: Job? = null

    fun startSearchJob(scope: CoroutineScope, job: AudioSearchJob): Job {
        // Cancellation is cooperative, so the earlier search stops only at its next suspension
        // point and may briefly overlap the new one.
        searchJob?.cancel()
        // A completed job left in the slot does no harm: cancelling it next time does nothing.
        return scope.launch { job() }.also { searchJob = it }
    }

    fun playFromCollection(viewModel: AudioCollectionViewModel, collection: AudioCollection, audio: Media.Audio) {
        AppSettings.instance().play(collection, audio)
    }

    /**
     * Opens the collection: it becomes the selected one and the player's; with [play] its first
     * playable track starts, else with no track selected it is loaded, paused (a selected track that
     * the collection lacks gives way to it in the engine's updateSelectionContinuation). The home
     * screen is told through its navigation events.
     */
    fun navigateToCollection(viewModel: AudioCollectionViewModel, collection: AudioCollection, play: Boolean) {
        viewModel.selectedCollection.value = collection
        val engine = AppSettings.instance()
        engine.setCollection(collection)
        // Without playable items nothing is played or loaded, yet the collection is still selected
        // and the event is still sent.
        if (collection.hasPlayableItems()) {
            // A first item of another Media type throws ClassCastException here.
            val first = collection.firstItem() as Media.Audio
            // Example: with play false and a track already selected, that selection is left as it
            // is; with nothing selected, the first track is loaded.
            if (play) engine.play(collection, first) else if (engine.selectedAudio.value == null) engine.loadAudio(collection, first)
        }
        // The event is sent last, so the view model and the engine already hold the collection
        // when the home screen receives it.
        viewModel.navigationEvent.send(collection)
    }

    /**
     * The toolbar scaffold (a.a_2.f): the toolbar in the collapsing toolbar layout
     * (CollapsingToolbarLayout) over the body, which scrolls it away until it is collapsed
     * ([ScrollMode.ExitUntilCollapsed]'s NestedScrollHandler) and back once the body is at its top.
     * The body is measured in the height the collapsed toolbar leaves and placed below the toolbar by
     * LayoutPlacer. [collapsed] and [pinned] are read by nothing: the first commit names no effect of them.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ToolbarScaffold(
        state: Any?,
        collapsed: Boolean,
        modifier: Modifier,
        pinned: Boolean,
        toolbar: @Composable () -> Unit,
        body: @Composable () -> Unit
    ) {
        // Any other state type throws ClassCastException during composition.
        val holder = state as ToolbarStateHolder
        val flingBehavior = ScrollableDefaults.flingBehavior()
        // Keyed on the holder and the fling behaviour, so the nested-scroll connection survives
        // recompositions and is rebuilt only when either of them changes.
        val connection = remember(holder, flingBehavior) { ScrollMode.ExitUntilCollapsed.create(holder, flingBehavior) }
        // Keyed on toolbar, so its wrapper is rebuilt only when a different toolbar lambda
        // arrives.
        val toolbarContent = remember(toolbar) {
            a0.o_2(-1841977283, { _: Any?, composer: Any?, _: Any? -> (composer as Composer).runComposable(0, toolbar) }, true)
        }
        // Read during composition, because CompositionLocals cannot be read inside the measure
        // block, and then handed to LayoutPlacer.
        val layoutDirection = LocalLayoutDirection.current
        Layout(
            content = {
                CollapsingToolbarLayout(Modifier, true, holder.toolbarState, toolbarContent, S.p.wrap(currentComposer) as app.vectorgraphics.Composer, 0)
                body()
            },
            modifier = modifier.nestedScroll(connection)
        ) { measurables, constraints ->
            val toolbarPlaceable = measurables[0].measure(constraints.copy(minWidth = 0, minHeight = 0))
            // The toolbar is emitted first in content, so it is always measurables[0] and the rest
            // belong to the body.
            val bodies = measurables.subList(1, measurables.size)
            // Body children without ScaffoldParentData, or with a non-Alignment value there, get
            // null.
            val alignments = ArrayList(bodies.map { (it.parentData as? ScaffoldParentData)?.alignment as? Alignment })
            // Example: a maxHeight of 800 and a collapsed toolbar height of 56 leave the body 744;
            // the coercion stops the limit going negative.
            val bodyMaxHeight = (constraints.maxHeight - holder.toolbarState.minHeight.value).coerceAtLeast(0)
            val bodyPlaceables = ArrayList(bodies.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = bodyMaxHeight)) })
            // The width is the widest child's, clamped into the constraints; with no body children
            // only the toolbar counts.
            val width = maxOf(toolbarPlaceable.width, bodyPlaceables.maxOfOrNull { it.width } ?: 0)
                .coerceIn(constraints.minWidth, constraints.maxWidth)
            // The height likewise takes the tallest single child, not the toolbar and body
            // stacked.
            val height = maxOf(toolbarPlaceable.height, bodyPlaceables.maxOfOrNull { it.height } ?: 0)
                .coerceIn(constraints.minHeight, constraints.maxHeight)
            layout(width, height, emptyMap(),
                LayoutPlacer(toolbarPlaceable, holder, bodyPlaceables, alignments, toolbarPlaceable.height, width, height, layoutDirection))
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
