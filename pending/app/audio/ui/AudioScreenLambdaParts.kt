/*
 * Shows a reorderable filter row inside AnimatedVisibility, driven by a Boolean held in state. The
 * secondary constructor fixes kind 1 and passes its seven arguments through in order. For kind 1,
 * invoke reads the Boolean and gives the other six captured values to ReorderableFilterRow, with
 * state itself inserted between fourth and fifth. Any other kind composes nothing.
 */
package app.audio.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.navigation.NavHostController
import components.PanelController
import details.SelectionHandler
import filters.FiltersScreen
import filters.FiltersViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import playlist.ReorderableFilterRow
import re.solace.solacesdk.content.accessories.Filters
import reorder.ItemMoveHandler
import routes.NavigateAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// AudioScreenLambda's kind 1 (reorderable filter row), with its constructor, moved here unchanged:
// it uses ReorderableFilterRow and ItemMoveHandler, which the first commit holds under no name; the
// player screen (kind 0) and the filters destination (kind 2) do not reach it. Not compiled.
class AudioScreenLambdaParts {
    /**
     * Kind 1, reorderable item: [state] holds the Boolean visibility, and the three states and
     * handlers are passed on to the row in order.
     */
    constructor(
        state: MutableState<*>,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: (Any?) -> Unit,
        fifth: ItemMoveHandler,
        sixth: (Any?) -> Unit
    ) : this(1, state, first, second, third, fourth, fifth, sixth)

    /**
     * scope and arg are never read; everything the row needs comes from the captured fields.
     */
    @Composable
    operator fun invoke(scope: Any?, arg: Any?) {
        when (kind) {
            1 -> {
                // Throws if the state holds anything other than a non-null Boolean.
                val visible = state.value as Boolean
                AnimatedVisibility(visible = visible) {
                    // state goes to the row as the state object, not the Boolean read above, so
                    // the row receives the same state that controls visibility here.
                    ReorderableFilterRow(
                        first as MutableState<*>,
                        second as MutableState<*>,
                        third as MutableState<*>,
                        fourth as (Any?) -> Unit,
                        state,
                        fifth as ItemMoveHandler,
                        sixth as (Any?) -> Unit
                    )
                }
            }

        }
    }
}
