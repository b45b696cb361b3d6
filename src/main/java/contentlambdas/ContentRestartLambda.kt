/*
 * Holds the arguments needed to call ContentHost again when its group restarts.
 */
package contentlambdas

import app.core.util.ContentHost

/** The restart block of a content host: kind 1 recomposes ContentHost with the same content. */
class ContentRestartLambda(
    private val content: a0.o_2,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, unused: Any?): Any? {
        // Any other kind is rejected, so this lambda serves content hosts only.
        if (kind != 1) throw UnsupportedOperationException()
        // changed or 1 sets the lowest bit of the changed flags before ContentHost is called
        // again.
        ContentHost(content, S.p.wrap(composer) as app.vectorgraphics.Composer, changed or 1)
        return Unit
    }
}
