/*
 * Turns the filter set preview into a coroutine body: invoke starts preview directly in the
 * caller's continuation. preview reads the visibility state once and takes one of two branches. It
 * either plays the held audio with the new filters, or hands the state to the controller's
 * collector. A fresh FilterAnimationCoroutine is built on every start and shares the same
 * visibility state and player.
 */
package app.ads.listeners

import app.media2.AppSettings
import app.player.collectControllerState
import app.resources2.AppModules
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters

/**
 * The filter set's preview that FilterActionCallback's mode 0 launches, built like the range
 * preview beside it (J9.o_2, MediaControllerLambda): while [visibleState] is off, the controller
 * plays the audio it holds with [filters] and [filterSet], and FilterAnimationCoroutine shows the
 * preview and runs [player] over the set's range; while it is on, the preview stops.
 */
class FilterApplyCoroutine(
    private val filters: Filters,
    private val filterSet: FilterSet,
    private val visibleState: S.Y_2<Any?>,
    private val player: u.d_2<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun preview() {
        // The state's value must be a Boolean; any other value throws ClassCastException here
        // instead of picking a branch.
        if (!(visibleState.value as Boolean)) {
            // No audio is passed: the one the controller holds is played with the new filters.
            @Suppress("UNCHECKED_CAST")
            val progress = FilterAnimationCoroutine(player, filterSet, visibleState, null) as suspend () -> Unit
            AppSettings.mediaController().playWithFilters(null, filters, filterSet, progress)
        } else {
            @Suppress("UNCHECKED_CAST")
            AppModules.collectControllerState(visibleState as S.Y_2<Boolean>)
        }
    }

    /**
     * startCoroutineUninterceptedOrReturn runs preview at once on the calling thread and returns
     * COROUTINE_SUSPENDED if it suspends; scope itself is not used.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::preview.startCoroutineUninterceptedOrReturn(completion)
}
