package search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.audio.collection.VolumeFadeEffect
import kotlin.jvm.internal.Ref
import widgets.ListState
import widgets.ToolbarState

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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { VolumeFadeEffect(previous, reference, current, toolbarState, listState, viewModel) }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
