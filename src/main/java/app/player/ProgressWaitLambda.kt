/*
 * Sets the sheet flag to true and resets the player animation to zero. It then animates the player
 * to 100 over the length of the selected range, and finally collects controller state on the sheet
 * flag.
 */
package app.player

import app.di.modules.MediaState
import app.resources2.AppModules
import u.D_2
import u.E0

internal class ProgressWaitLambda(
    private val playerLoader: u.d_2<Float, *>,
    private val stateFlow: MediaState,
    private val sheetState: S.Y_2<Boolean>
) : suspend () -> Unit {

    override suspend fun invoke() {
        sheetState.value = true
        playerLoader.snapTo(0f)
        val target = 100f
        // length of the selected range in milliseconds, capped at 10 seconds
        val d = (((stateFlow.rangeState.value as V5.o_2<*>).d() as Number).toDouble() -
                ((stateFlow.rangeState.value as V5.o_2<*>).a() as Number).toDouble()) * 1000
        // For example, a range from 2.5 to 4.0 gives 1500 ms, while a range of 12 seconds gives
        // 12000, which is capped to 10000.
        val durationMs = minOf(10000, d.toInt())
        playerLoader.animateTo(
            target,
            E0(
                durationMs,
                0,
                D_2.c
            )
        )
        AppModules.collectControllerState(sheetState)
    }
}
