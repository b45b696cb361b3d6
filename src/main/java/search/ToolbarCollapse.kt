/*
 * Runs VolumeFadeEffect with the captured toolbar, list and view-model state as a composable
 * lambda.
 */
package search

import androidx.compose.runtime.Composer
import app.audio.collection.VolumeFadeEffect
import kotlin.jvm.internal.Ref
import widgets.ListState
import widgets.ToolbarState
import app.ui.util.runComposable

/**
 * The search toolbar's snap on scroll: the first commit's VolumeFadeEffect over the three progress
 * readings, the toolbar's state, the list and the view model.
 */
class ToolbarCollapse(
    private val previous: Ref.FloatRef,
    private val reference: Ref.FloatRef,
    private val current: Ref.FloatRef,
    private val toolbarState: ToolbarState,
    private val listState: ListState,
    private val viewModel: SearchViewModel,
) : Function2<Any?, Any?, Any?> {
    /**
     * The float refs are shared boxes, so writes made through them are seen by every holder of the
     * same ref. The composer argument must be a Composer, or the cast throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable { VolumeFadeEffect(previous, reference, current, toolbarState, listState, viewModel) }
        return Unit
    }
}
