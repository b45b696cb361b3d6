/*
 * Suspending action that emits the given interaction on the emitter and only afterwards completes
 * the optional completion, so a waiter is released after the emit returns; a null completion is
 * skipped.
 */
package app.compose2

import concurrent.Completion
import concurrent.WorkScope
import interaction.Interaction
import interaction.InteractionEmitter

public class ScrollSettleAction(
    @JvmField public val scrollState: InteractionEmitter,
    @JvmField public val flingSpec: Interaction,
    @JvmField public val onSettled: Completion?,
) : suspend (WorkScope) -> Unit {
    public override suspend operator fun invoke(scope: WorkScope) {
        scrollState.emit(flingSpec)
        val settled = onSettled
        if (settled != null) {
            settled.complete()
        }
    }
}
