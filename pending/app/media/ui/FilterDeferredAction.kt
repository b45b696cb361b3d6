package app.media.ui

import S.Y_2
import S.d0_2
import app.ads.loader.AdLoader
import ads.AdSettings
import app.audio.collection.AudioCollectionViewModel
import collection.CollectionCallback
import common.CollectionStateCallback
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.audioplaylist.AudioPlaylistViewModel
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import app.ui2.PendingSubmitter
import util.AppUtils

/** Deferred click actions; which one runs is chosen by the constructor used. */
class FilterDeferredAction : Function0<Any?> {
    val kind: Int
    val value: Y_2<*>
    val state: Any?
    val callback: Any?
    val navigator: Any?

    constructor(value: Y_2<*>, state: AudioPlaylistViewModel, callback: Y_2<*>, navigator: Function1<*, *>) {
        // The kind comes only from the constructor used, and invoke casts the fields to the types
        // that constructor took.
        kind = 3
        this.value = value
        this.state = state
        this.callback = callback
        this.navigator = navigator
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val state = state
        val navigator = navigator
        val callback = callback
        val value = value
        when (kind) {
            // Passes the filter to the navigator first, then clears the selection and refreshes.
            0 -> {
                (navigator as Function1<Any?, Any?>).invoke(state as Filters?)
                (value as Y_2<Any?>).value = null
                (callback as PendingSubmitter).refresh()
                return Unit
            }
            1 -> {
                (callback as PendingSubmitter).refresh()
                val index = (value as d0_2).h()
                val list = state as List<*>
                // The modulo wraps the index into the list bounds. For 5 items, index 7 gives item
                // 2. An empty list throws instead, because of division by zero.
                val item = list[index % list.size]
                (navigator as Function1<Any?, Any?>).invoke(item)
                return Unit
            }
            2 -> {
                // This value is read but not used.
                val adsEnabled = AdSettings.enabled
                AdLoader.load(navigator as String)
                (callback as PendingSubmitter).refresh()
                // Throws if the state holds no String when the action runs.
                val selectedSetId = value.value as String
                val viewModel = state as AudioCollectionViewModel
                viewModel.selectedSetId = selectedSetId
                return Unit
            }
            else -> {
                (value as Y_2<Any?>).value = false
                val collectionState = callback as Y_2<*>
                // The collection state must hold an AudioCollection when the action runs, or this
                // cast throws.
                val collectionId = (collectionState.value as AudioCollection).id
                val onError = CollectionCallback(navigator as Function1<*, *>, collectionState, 5)
                val onSuccess = CollectionStateCallback(0, collectionState)
                AppUtils.submitCollection(state as AudioPlaylistViewModel, collectionId, onError, onSuccess)
                return Unit
            }
        }
    }

    constructor(callback: PendingSubmitter, navigator: Function1<*, *>, state: List<*>, value: d0_2) {
        kind = 1
        this.callback = callback
        this.navigator = navigator
        this.state = state
        this.value = value
    }

    constructor(navigator: String, callback: PendingSubmitter, state: AudioCollectionViewModel, value: Y_2<*>) {
        kind = 2
        this.navigator = navigator
        this.callback = callback
        this.state = state
        this.value = value
    }

    constructor(navigator: Function1<*, *>, state: Filters?, callback: PendingSubmitter, value: Y_2<*>) {
        kind = 0
        this.navigator = navigator
        this.state = state
        this.callback = callback
        this.value = value
    }
}
