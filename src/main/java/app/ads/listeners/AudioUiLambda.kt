/*
 * Runs one of several screen callbacks for the audio list, filter editor and sleep timer, picked
 * by an integer kind fixed at construction. Each instance stores up to three captured objects
 * (target, extra, source) as untyped fields, and invoke casts them, together with its single
 * argument, back to the types its branch needs. The convenience constructors differ only in
 * parameter order and in whether they fix the kind themselves. Most branches write into Compose
 * state holders or call a view model, and yield Unit; kind 11 yields a disposer instead.
 */
package app.ads.listeners


import kotlin.time.DurationUnit
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListState
import S.W0_2
import components.LifecycleObserverLambda
import effects.DisposeAction
import S.Y_2
import common.InputPatterns
import re.solace.solacesdk.content.MediaController
import android.os.Handler

import callbacks.CallbackLambda
import listitems.ContentTypeLambda
import listitems.ItemContentLambda
import rowkeys.RowKeyLambda
import app.ui.feedback.Toaster as Notices
import app.ui2.PendingSubmitter as DialogController
import app.playlist.editor.FilterSelection
import filterlist.FilterListViewModel
import app.player.TimerController as TimerScheduler
import app.player.TimerController as TimerViewModel
import timernotice.TimerCountdownJob
import timernotice.TimerSetNotice
import viewmodels.FilterViewModel
import viewmodels.PlaylistViewModel

import app.events.InstantFactory
import app.model.time.SystemClock2
import java.time.Instant

import kotlin.time.toDuration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch



import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * Callbacks of the audio, filter and timer screens; [lambdaIndex] selects which one runs,
 * the other fields hold the values it captured.
 */
class AudioUiLambda private constructor(
    @JvmField val lambdaIndex: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val source: Any?
) : (Any?) -> Any? {

    /**
     * Fixes the kind to 19, the branch that selects a filter set by its position in the current
     * filters.
     */
    constructor(target: Y_2<Any?>, extra: Y_2<Any?>, source: Y_2<Any?>) : this(19, target, extra, source)

    constructor(viewModel: FilterViewModel, target: DialogController, extra: () -> Any?) : this(18, target, extra, viewModel)

    /**
     * Parameter order is source, extra, target, and the caller chooses the kind; the fields are
     * rearranged into the primary order.
     */
    constructor(source: Any?, extra: Any?, target: Y_2<Any?>, lambdaIndex: Int) : this(lambdaIndex, target, extra, source)

    /**
     * Same as the constructor above but with target before extra and no state type required for
     * target.
     */
    constructor(source: Any?, target: Any?, extra: Any?, lambdaIndex: Int) : this(lambdaIndex, target, extra, source)

    /** Kind 8: the collapsing toolbar's placement block (CollapsingToolbarMeasurePolicy). */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        source: app.ui2.CollapsingToolbarMeasurePolicy,
        target: List<*>,
        extra: List<*>,
        width: Int,
        height: Int,
        measureScope: androidx.compose.ui.layout.MeasureScope,
        offsetX: Int,
        offsetY: Int
    ) : this(8, target, extra, source)

    /**
     * Each cast assumes the fields were captured for this kind; a mismatch fails with
     * ClassCastException at call time, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(param: Any?): Any? {
        return when (lambdaIndex) {
            // Kind 0 takes typed text for a filter set's valid range and keeps the raw text when
            // it cannot be applied.
            0 -> {
                val filterSet = source as FilterSet
                val totalDuration: W0_2<Any?> = target as Y_2<Any?>
                val text = param as String
                // Text that fails the pattern or is longer than 8 characters is ignored entirely,
                // so neither the filter set nor the fallback state changes.
                if ((InputPatterns.decimal.value as g7.j).matches(text) && text.length <= 8) {
                    try {
                        // If either dot check on the text holds, the throw jumps straight to the
                        // catch so the raw text is kept instead of being parsed.
                        if (g7.s_2.y0(text, ".", false) || g7.s_2.G0(text, ".", false)) {
                            throw IllegalStateException()
                        }
                        // The value is clamped to between 0 and the total duration minus the
                        // minimum range. If that upper bound is below 0, coerceIn throws, and a
                        // non-numeric total throws when parsed; both land in the catch.
                        filterSet.setValidRange(
                            text.toDouble().coerceIn(
                                0.0,
                                (totalDuration.value as String).toDouble() - MediaController.MIN_RANGE
                            )
                        )
                    } catch (e: Exception) {
                        (extra as Y_2<Any?>).value = text
                    }
                }
                Unit
            }
            1 -> {
                val text = param as String
                // Names of 40 or more characters are dropped without updating either the text
                // state or the filters; a 39-character name is accepted.
                if (text.length < 40) {
                    (target as Y_2<Any?>).value = text
                    // A blank name falls back to the default name
                    val name = if (g7.l_2.T0(text)) extra as String else text
                    (source as Filters).name = name
                }
                Unit
            }
            3 -> {
                val minutes = param as Int
                // For example, 5 minutes becomes 300000 milliseconds, used both for the end time
                // and for both delays below.
                val delayMillis = minutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
                val instant: Instant = InstantFactory.now(SystemClock2.Companion, "instant(...)")
                // toEpochMilli throws ArithmeticException when the instant is out of the long
                // millisecond range; the catch clamps it to the long bound on the matching side of
                // the epoch.
                val nowMillis = try {
                    instant.toEpochMilli()
                } catch (e: ArithmeticException) {
                    if (instant.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
                }
                val endTime = nowMillis + delayMillis
                val endTimeState = extra as MutableLongState
                // The absolute end time is stored so the screen can show the remaining time.
                endTimeState.i(endTime)
                (source as TimerViewModel).viewModelScope.launch { TimerCountdownJob(delayMillis, null)(this) }
                val scheduler = target as TimerScheduler
                // A second, independent path ends the timer: the handler fires the callback after
                // the same delay, given the scheduler and the end-time state.
                val onElapsed = CallbackLambda(3, scheduler, endTimeState)
                (scheduler.handler.value as Handler).postDelayed({ onElapsed(null) }, delayMillis)
                // The confirmation notice is shown once the timer has been set.
                Notices.show(2000, a0.o_2(-1832495464, TimerSetNotice(minutes), true))
                Unit
            }
            16 -> {
                val collection = param as AudioCollection
                val collectionId = collection.id
                // The single audio is wrapped in a one-element list because addToCollection takes
                // a list of media.
                val medias = listOf(target as Media.Audio)
                val onDone = CallbackAction(extra as DialogController, 18)
                (source as PlaylistViewModel).addToCollection(collectionId, medias, onDone as () -> Unit)
                Unit
            }
            17 -> {
                val audio = param as Media.Audio?
                val audioId = if (audio != null) audio.audioId() else -1
                val selectedIdState = extra as MutableIntState
                selectedIdState.intValue = audioId
                val filtersState = target as Y_2<Any?>
                // The captured filters are written into the state first, and the audio id is then
                // copied onto them from the int state, so the state's filters carry the selected
                // id.
                filtersState.value = source as Filters
                (filtersState.value as Filters).applyToAudioId = selectedIdState.h()
                Unit
            }
            20 -> {
                val scope = param as androidx.compose.foundation.lazy.LazyListScope
                val list = source as k7.b_2<*>?
                if (list != null) {
                    val keyOf = RowKeyLambda(17)
                    val size = list.size
                    // Row keys come from the list through the key lambda, so rows keep their
                    // identity when the list changes.
                    val key = S.N(8, keyOf, list)
                    val content = ItemContentLambda(list, target as Y_2<Any?>, extra as LazyListState, 4)
                    scope.p(size, key, ContentTypeLambda(list, 5), a0.o_2(-1091073711, content, true))
                }
                Unit
            }
            19 -> {
                val selectedSet = param as FilterSet
                val filtersState = target as Y_2<Any?>
                // If no filter set has a matching id, indexOfFirst returns -1 and that index is
                // passed on unchanged.
                val index = (filtersState.value as Filters).invoke().indexOfFirst { it.id == selectedSet.id }
                FilterSelection.select(extra as Y_2<Any?>, filtersState, source as Y_2<Any?>, index)
                Unit
            }
            8 -> {
                val placementScope = param as androidx.compose.ui.layout.Placeable.PlacementScope
                // Each child goes at the top left; the toolbar's height (its clip) shows as much of
                // them as the state's offset lets through. The progress flag that the first commit
                // sets on a child's parent data (LayoutItem, held nowhere) stays in AudioUiLambdaParts.
                (target as List<*>).forEach { item ->
                    with(placementScope) { (item as androidx.compose.ui.layout.Placeable).place(0, 0) }
                }
                Unit
            }
            11 -> {
                param as DisposableEffectScope
                // The observer is built from the captured lifecycle argument and action.
                val observer = LifecycleObserverLambda(0, target as androidx.lifecycle.n_2, extra as () -> Any?)
                val owner = source as androidx.lifecycle.u_2
                owner.lifecycle.addObserver(observer)
                // The observer is added to the owner's lifecycle first, and the disposer that
                // removes it again is what this callback yields.
                DisposeAction(9, owner, observer)
            }
            14 -> {
                val scope = param as androidx.compose.foundation.lazy.LazyListScope
                val list = source as k7.b_2<*>
                val size = list.size
                // Unlike kind 20, rows here and in kind 26 get no keys, so they are identified by
                // position only.
                val content = ItemContentLambda(list, target as Media.Audio, extra as (Any?) -> Any?, 3)
                scope.p(size, null, ContentTypeLambda(list, 4), a0.o_2(-632812321, content, true))
                Unit
            }
            26 -> {
                val scope = param as androidx.compose.foundation.lazy.LazyListScope
                val list = source as k7.b_2<*>
                val size = list.size
                val content = ItemContentLambda(list, target as k7.e_2<*>, extra as (Any?, Any?) -> Any?, 6)
                scope.p(size, null, ContentTypeLambda(list, 10), a0.o_2(-632812321, content, true))
                Unit
            }
            else -> {
                // Every kind without its own branch lands here: it loads the chosen filters by id
                // and passes the navigation controller and filters state to the completion
                // callback.
                val filters = param as Filters
                val id = filters.id
                val filtersState = target as Y_2<Any?>
                val navController = extra as M1.B_2
                val onLoaded = CallbackLambda(23, navController, filtersState)
                (source as FilterListViewModel).loadFilter(id, onLoaded)
                Unit
            }
        }
    }
}
