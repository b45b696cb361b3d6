/*
 * Keeps the toolbar's height as snapshot state and changes it through one ScrollableState whose
 * consumer clamps every delta between the collapsed and expanded heights and carries the sub-pixel
 * remainder. Raw deltas, flings and the expand and collapse animations all use it; the last three
 * run inside its scroll block, so starting one cancels another in progress. Writing maxHeight
 * while fully expanded moves the height along with it.
 */
package app.ui2

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

/**
 * The collapsing toolbar's state: its current height ([offsetState]) between the collapsed
 * ([minHeight]) and expanded ([maxHeight]) heights that the toolbar's measure policy sets.
 */
class ToolbarState(initial: Int = Int.MAX_VALUE) {
    val minHeight: MutableState<Int> = mutableStateOf(0)
    val offsetState: MutableState<Int> = mutableStateOf(initial)
    /**
     * Both tallest and the default initial height start at Int.MAX_VALUE, so a new toolbar counts
     * as expanded and the first maxHeight write sets its height to that value.
     */
    private val tallest = mutableStateOf(Int.MAX_VALUE)

    /** The expanded height; an expanded toolbar stays expanded when its content grows. */
    val maxHeight: MutableState<Int> = object : MutableState<Int> {
        override var value: Int
            get() = tallest.value
            set(height) {
                // Expanded is judged against the old maximum: at height 200 of max 200, setting
                // 260 moves the height to 260; at 150 of 200 it stays 150.
                val expanded = offsetState.value >= tallest.value
                tallest.value = height
                if (expanded) offsetState.value = height
            }
        override fun component1(): Int = value
        override fun component2(): (Int) -> Unit = { value = it }
    }

    fun currentOffset(): Int = offsetState.value

    /** The collapsed end. */
    fun startOffset(): Float = minHeight.value.toFloat()

    /** The expanded end. */
    fun endOffset(): Float = maxHeight.value.toFloat()

    /** 0 when collapsed, 1 when expanded. */
    fun progress(): Float {
        val range = maxHeight.value - minHeight.value
        // A range of zero or less reports fully expanded; with min 56, max 200 and height 128 the
        // result is 0.5.
        if (range <= 0) return 1f
        return ((offsetState.value - minHeight.value).toFloat() / range).coerceIn(0f, 1f)
    }

    // Scrolling moves the height between the two ends; the fraction of a pixel left over is kept
    // for the next delta.
    private var remainder = 0f
    private val scrollable = ScrollableState { delta ->
        val before = offsetState.value + remainder
        // Three deltas of 0.4 from height 100 leave heights 100, 101 and 101, with 0.2 still
        // carried in remainder.
        val target = (before + delta).coerceIn(startOffset(), endOffset())
        val next = target.roundToInt()
        remainder = target - next
        offsetState.value = next
        // Returning only the clamped part lets the caller pass the rest on: at height 195 of max
        // 200, a delta of 10 consumes 5.
        target - before
    }

    /** Moves the height by [delta] at once, within the two ends; the part of [delta] used. */
    fun dispatchRawDelta(delta: Float): Float = scrollable.dispatchRawDelta(delta)

    /** Flings the height with [velocity]; the velocity left over once an end is reached. */
    suspend fun fling(flingBehavior: FlingBehavior, velocity: Float): Float {
        var left = velocity
        scrollable.scroll {
            with(flingBehavior) { left = performFling(velocity) }
        }
        return left
    }

    /** Animates to the expanded end. */
    suspend fun expand(duration: Int = 200) {
        val animation = AnimationState(offsetState.value.toFloat())
        scrollable.scroll { AnimateToEndCoroutine(animation, this@ToolbarState, duration).invoke(this) }
    }

    /** Animates to the collapsed end. */
    suspend fun collapse(duration: Int = 200) {
        val animation = AnimationState(offsetState.value.toFloat())
        scrollable.scroll { AnimateProgressCoroutine(animation, this@ToolbarState, duration).invoke(this) }
    }
}
