package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The collapsing toolbar's state: its current height ([offsetState]) between the collapsed
 * ([minHeight]) and expanded ([maxHeight]) heights that the toolbar's measure policy sets.
 */
class ToolbarState(initial: Int = Int.MAX_VALUE) {
    val minHeight: MutableState<Int> = mutableStateOf(0)
    val maxHeight: MutableState<Int> = mutableStateOf(Int.MAX_VALUE)
    val offsetState: MutableState<Int> = mutableStateOf(initial)

    fun currentOffset(): Int = offsetState.value

    /** The collapsed end. */
    fun startOffset(): Float = minHeight.value.toFloat()

    /** The expanded end. */
    fun endOffset(): Float = maxHeight.value.toFloat()

    /** 0 when collapsed, 1 when expanded. */
    fun progress(): Float {
        val range = maxHeight.value - minHeight.value
        if (range <= 0) return 1f
        return ((offsetState.value - minHeight.value).toFloat() / range).coerceIn(0f, 1f)
    }
}
