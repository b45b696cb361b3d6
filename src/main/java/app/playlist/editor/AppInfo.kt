/*
 * Gathers application-wide helpers: one coroutine scope on the default dispatcher behind three
 * accessors, the installed label, and an overlap test for lyric line ranges. It also holds
 * composer entry points for the range editor, the collection toolbar and the track-pick sheet.
 * showLyricsLine gives each of the three drag handlers the curve, the line's rangeState, and the
 * snapPoints and overlaps states it remembers. Through that shared state, the handlers' snapping
 * and overlap marking reach RangeEditor.
 */
package app.playlist.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.audio.collection.AudioCollectionViewModel
import app.audio.collection.CollectionToolbar
import app.core.AppContext
import app.di.modules.MediaState
import app.player.MediaLoadLambda
import app.player.MediaRetryLambda
import app.player.MediaSeekLambda
import app.player.RangeEditor
import app.player.SNAP_TOLERANCE
import app.di.modules.EnvelopeCurve
import app.di.modules.EnvelopeSegment
import app.events.EventChannel
import app.ui2.DefaultHolder
import app.ui2.ToolbarStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.ui.util.runComposable

/** The application's own facts: its label and the one scope that work outliving a screen runs in. */
object AppInfo {
    /**
     * SupervisorJob keeps one failing child from cancelling the others. Nothing here cancels the
     * scope, so work launched in it runs until it ends.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * scope, applicationScope and getCurrent all return this same instance.
     */
    @JvmStatic
    fun scope(): CoroutineScope = scope

    @JvmStatic
    fun applicationScope(): CoroutineScope = scope

    @JvmStatic
    fun getCurrent(): CoroutineScope = scope

    /** The label the application is installed under. */
    @JvmStatic
    fun appName(): String = AppContext.get().let { it.applicationInfo.loadLabel(it.packageManager).toString() }

    /**
     * Whether [range], the range a lyric line has just been dragged to, overlaps another line of
     * [curve]; the line whose range state holds [range] itself is skipped. Touching ends don't count.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun evaluate(curve: EnvelopeCurve, range: ClosedFloatingPointRange<Double>): Boolean =
        (curve.state.value as Iterable<EnvelopeSegment>).any { segment ->
            val other = segment.value.value
            // The skip is by identity, so only the range object held in that segment's state is
            // excluded. Against 5–9, a range of 2–5 fails 5 < 5 and does not count, while 4–6
            // passes both tests and overlaps.
            other !== range && other.start < range.endInclusive && range.start < other.endInclusive
        }

    /**
     * The range editor of [line], the lyric line being timed, on a timeline of [duration] seconds:
     * its band and handles drag the line's range, snapping to the bounds of the other lines of
     * [curve], and a drag makes the line the selected one through [onSelected].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showLyricsLine(curve: EnvelopeCurve, line: MediaState, padding: Float, duration: Double, onSelected: Function1<Any?, Any?>, composer: S.p, changed: Int) {
        // The band is drawn from rangeState's current value on each composition, and the line is
        // the key that keeps or rebuilds the drag detectors.
        composer.runComposable {
            // remember keyed on line resets the snap list and the overlap flag when a different
            // line takes this slot.
            val snapPoints = remember(line) { mutableStateOf<Any?>(emptyList<Double>()) }
            // The flag is stored as Any?, so only a Boolean true marks an overlap, and any other
            // value reads as none.
            val overlaps = remember(line) { mutableStateOf<Any?>(false) }
            // The three factories pass the same states, pixel width, snap distance and
            // SNAP_TOLERANCE, and differ only in the handler class that takes the drag.
            RangeEditor(
                line.rangeState.value, duration, padding, overlaps.value == true, line,
                whole = { widthPx, snap -> MediaLoadLambda(onSelected, line, line.rangeState, curve, snapPoints, widthPx, duration, snap, SNAP_TOLERANCE, overlaps) },
                start = { widthPx, snap -> MediaRetryLambda(onSelected, line, line.rangeState, curve, snapPoints, widthPx, duration, snap, SNAP_TOLERANCE, overlaps) },
                end = { widthPx, snap -> MediaSeekLambda(onSelected, line, line.rangeState, curve, snapPoints, widthPx, duration, snap, SNAP_TOLERANCE, overlaps) }
            )
        }
    }

    /**
     * The home's collapsing toolbar (ScreenComposeLambda recomposes it): the project's
     * CollectionToolbar over [viewModel] and [toolbarState], with the five shortcuts in their order
     * there (playlists, ambient sounds, filters, search, subscription). The scope holder and the
     * interaction source are not read: the toolbar keeps its own.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showCollapsingToolbar(
        scope: DefaultHolder, viewModel: AudioCollectionViewModel, toolbarState: ToolbarStateHolder, interactions: EventChannel,
        onPlaylists: () -> Unit, onAmbient: () -> Unit, onFilters: () -> Unit, onSearch: () -> Unit, onPayWall: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            CollectionToolbar(viewModel, toolbarState, onPlaylists, onAmbient, onFilters, onSearch, onPayWall)
        }
    }

    /**
     * The track-pick sheet (a.a_2.g) under the name ComposableWrapper's kind 1 restarts: the same
     * arguments as nav.AppNavigator.playlistContent, and nothing in the first commit tells the two apart.
     */
    @JvmStatic
    fun display(changed: Int, composer: Composer, sheet: app.ui2.PendingSubmitter, onPicked: Function1<*, *>, viewModel: Any?) =
        a.a_2.g(changed, composer, sheet, onPicked, viewModel)
}
