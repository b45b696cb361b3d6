/*
 * Suspending callback calling update on its Media model at each invocation.
 */
package app.media.property

import re.solace.solacesdk.content.model.Media

@Suppress("ClassName")
class ModelSyncLambda(
    val model: Media
) : suspend () -> Unit {

    override suspend fun invoke() {
        model.update()
    }

}
