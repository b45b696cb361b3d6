/*
 * A filter card's tap callback whose behaviour is chosen by kind. Kind 0 applies the stored
 * filters to the collection view model.
 */
package app.media3

import androidx.compose.runtime.State
import app.audio.collection.AudioCollectionViewModel
import re.solace.solacesdk.content.accessories.Filters

/**
 * The filter card's tap (FilterSetRenderer), by [kind]: 0 applies [filters] to the view model's
 * collection, after which the card's hidden state (FilterActionCallback kind 17) holds and the card
 * goes.
 */
class FilterCardAction(
    private val viewModel: AudioCollectionViewModel,
    private val filters: Filters,
    private val hidden: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 applies with the flag true and an empty completion. Any other kind throws
            // when the card is tapped, not when the action is built.
            0 -> viewModel.applyFilters(filters, true) {}
            else -> throw IllegalStateException("FilterCardAction kind $kind")
        }
    }
}

/** The background sound's download button (FilterSetRenderer): ConnectivityAction, same arguments. */
typealias FilterDownloadAction = ConnectivityAction
