/*
 * Supplies the scope object and the restart callable used with CollapsingToolbarLayout. The scope
 * is one shared instance whose pin leaves modifiers unchanged. The restarter stores the layout's
 * arguments and calls the layout again with them each time it is invoked.
 */
package app.ui2

import androidx.compose.ui.Modifier
import app.vectorgraphics.Composer

/**
 * The receiver that CollapsingToolbarLayout hands its content: its children are all placed at the
 * toolbar's top, so a pinned one keeps its place as it is.
 */
class CollapsingToolbarScopeInstance private constructor() : widgets.ToolbarScaffoldScope {
    /**
     * Returns the receiver, so pinning adds nothing to the modifier chain.
     */
    override fun Modifier.pin(): Modifier = this

    companion object {
        /**
         * The private constructor makes this field the only instance.
         */
        @JvmField val INSTANCE = CollapsingToolbarScopeInstance()
    }
}

/** CollapsingToolbarLayout's restart lambda: the layout again with the arguments it was called with. */
class CollapsingToolbarRestarter(
    private val modifier: Modifier,
    private val clipToBounds: Boolean,
    private val collapsingToolbarState: CollapsingToolbarState,
    private val content: a0.o_2,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, unused: Any?): Any? {
        // The composer argument is passed through S.p.wrap and cast to Composer. The stored
        // changed value is passed with its lowest bit set by changed or 1, and the second invoke
        // argument is not read.
        app.core.util.CollapsingToolbarLayout(modifier, clipToBounds, collapsingToolbarState, content,
            S.p.wrap(composer) as Composer, changed or 1)
        return Unit
    }
}
