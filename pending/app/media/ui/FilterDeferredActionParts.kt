/*
 * A deferred action that stores four untyped values and, when invoked, runs the branch picked by
 * kind. Kind 2 loads by a string, refreshes a submitter and then copies a selected id from a state
 * into a collection view model. Kind 3 clears a flag, reads the current collection and submits it
 * with two callbacks built around that state. invoke casts each field back to what its constructor
 * took, so the fields only make sense for the kind that set them.
 */
package app.media.ui

import S.Y_2
import app.ads.loader.AdLoader
import ads.AdSettings
import app.audio.collection.AudioCollectionViewModel
import collection.CollectionCallback
import common.CollectionStateCallback
import kotlin.Unit
import app.audioplaylist.AudioPlaylistViewModel
import re.solace.solacesdk.content.model.AudioCollection
import app.ui2.PendingSubmitter
import util.AppUtils

// FilterDeferredAction's kinds 2 and 3, with the constructors that build them, moved here
// unchanged. Kind 2 calls a one-argument AdLoader.load(String), reads ads.AdSettings.enabled and
// sets AudioCollectionViewModel.selectedSetId; kind 3 builds collection.CollectionCallback (kind 5)
// and common.CollectionStateCallback (kind 0) and calls util.AppUtils.submitCollection: all held
// nowhere, and nothing builds these kinds. Not compiled.
class FilterDeferredActionParts {
    constructor(value: Y_2<*>, state: AudioPlaylistViewModel, callback: Y_2<*>, navigator: Function1<*, *>) {
        // The kind comes only from the constructor used, and invoke casts the fields to the types
        // that constructor took.
        kind = 3
        this.value = value
        this.state = state
        this.callback = callback
        this.navigator = navigator
    }

    /**
     * For kind 2, the field names do not match their roles: navigator holds the string to load,
     * and value is the state read for the selected id.
     */
    constructor(navigator: String, callback: PendingSubmitter, state: AudioCollectionViewModel, value: Y_2<*>) {
        kind = 2
        this.navigator = navigator
        this.callback = callback
        this.state = state
        this.value = value
    }

    fun invoke(): Any {
        when (kind) {
            2 -> {
                // This value is read but not used.
                val adsEnabled = AdSettings.enabled
                // Loading starts before the refresh, and both happen before the selected id is
                // set.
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
                // The flag in value is set to false before the collection is read, so it stays
                // cleared even if the cast below throws.
                val collectionState = callback as Y_2<*>
                // The collection state must hold an AudioCollection when the action runs, or this
                // cast throws.
                val collectionId = (collectionState.value as AudioCollection).id
                val onError = CollectionCallback(navigator as Function1<*, *>, collectionState, 5)
                val onSuccess = CollectionStateCallback(0, collectionState)
                // navigator goes into the kind 5 callback together with the collection state, and
                // the state field is the view model the collection is submitted to.
                AppUtils.submitCollection(state as AudioPlaylistViewModel, collectionId, onError, onSuccess)
                return Unit
            }
        }
    }
}
