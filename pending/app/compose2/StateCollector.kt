/*
 * Suspending action that makes three fresh holder objects and hands them to a StatsCollector,
 * together with the owning StatsNode and kind 2; that collector receives the node's statsState
 * updates.
 */
package app.compose2

import concurrent.WorkScope
import handlers.StatsCollector

public class StateCollector(
    @JvmField public val owner: StatsNode,
) : suspend (WorkScope) -> Unit {
    public override suspend operator fun invoke(scope: WorkScope) {
        val firstRef = kotlin.jvm.internal.w_2()
        val secondRef = kotlin.jvm.internal.w_2()
        val thirdRef = kotlin.jvm.internal.w_2()
        val updates = owner.statsState.updates
        updates.collectInto(StatsCollector(firstRef, secondRef, thirdRef, owner, 2))
    }
}
