package app.toolbar

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.ui2.ToolbarState
import app.ui2.ToolbarStateHolder

/** Keeps the home toolbar's height and the holder's value across recreation. */
class ToolbarStateSaver(private val kind: Int) : Saver<ToolbarStateHolder, List<Int>> {
    override fun SaverScope.save(value: ToolbarStateHolder): List<Int> =
        listOf(value.toolbarState.offsetState.value, value.state.value)

    override fun restore(value: List<Int>): ToolbarStateHolder =
        ToolbarStateHolder(ToolbarState(value[0]), value[1])
}
