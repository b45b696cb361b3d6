/*
 * Re-runs one of three members when invoked with a composer. kind, fixed at construction, picks
 * the member, and target is the receiver for kinds 4 and 5.
 */
package composables

import app.effects.DurationFormatter

/**
 * The restart block of a composable member: kind 1 recomposes BackgroundKt's ChangelogSection, kind 4
 * IntroItemsHolder.SampleContent, kind 5 DurationFormatter.renderTimer.
 */
class RestartLambda(
    private val target: Any,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    /** A top-level member's block, which has no target. */
    constructor(changed: Int, kind: Int) : this(Unit, changed, kind)

    override fun invoke(composer: Any?, unused: Any?): Any? {
        if (kind == 1) {
            // Each branch passes changed or 1 and the composer after S.p.wrap, cast to
            // app.vectorgraphics.Composer.
            app.core.util.ChangelogSection(changed or 1, S.p.wrap(composer) as app.vectorgraphics.Composer)
            return Unit
        }
        if (kind == 4) {
            (target as app.ui2.IntroItemsHolder).SampleContent(changed or 1, S.p.wrap(composer) as app.vectorgraphics.Composer)
            return Unit
        }
        // Any other kind throws UnsupportedOperationException, and only on invoke. Kinds 4 and 5
        // need a target of the named type, so the target-less constructor fits only kind 1.
        if (kind != 5) throw UnsupportedOperationException()
        (target as DurationFormatter).renderTimer(changed or 1, S.p.wrap(composer) as app.vectorgraphics.Composer)
        return Unit
    }
}
