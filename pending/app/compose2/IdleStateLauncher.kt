/*
 * Suspending action that ignores its scope and waits through StringResources.awaitIdle on the
 * owning IdleState, passing null.
 */
package app.compose2

import app.util2.StringResources
import concurrent.WorkScope

public class IdleStateLauncher(
    @JvmField public val owner: IdleState,
) : suspend (WorkScope) -> Unit {
    public override suspend operator fun invoke(scope: WorkScope) {
        StringResources.awaitIdle(owner, null)
    }
}
