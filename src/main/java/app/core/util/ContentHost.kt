@file:JvmName("BackgroundKt")

package app.core.util

import app.vectorgraphics.Composer
import contentlambdas.ContentRestartLambda
import lambdas.ComposableLambda

fun ContentHost(content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(221070186)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Only content's own bits (0xe) are passed on, so the lambda sees its own change state.
        content.invoke(composer, dirty and 0xe)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ContentRestartLambda(content, changed, 1)
    }
}
