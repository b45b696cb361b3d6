/*
 * Keeps an integer value, an origin and a maximum in observable state and reports the value's
 * position between origin and maximum as a 0..1 fraction. Scrolling is forwarded to a
 * DeltaScrollController built around this instance. runAnimation performs an animation step inside
 * a default-priority scroll and returns the resulting float through a shared reference.
 */
package app.ui2

import app.ui.screen.WrappedLambda
import app.gestures.AnimationScope
import app.gestures.DeltaScrollController
import app.gestures.performAnimation
import app.gestures.ScrollableController
import app.gestures.ScrollingScope
import app.mutation.MutationPriority
import app.state.ComposeUtils
import app.vectorgraphics.EmptyMarker
import kotlin.jvm.internal.Ref

class AnimatedFloatState(i: Int) : ScrollableController {

    /**
     * Starts at the constructor argument, while the maximum defaults to Int.MAX_VALUE and the
     * origin to 0.
     */
    val valueState = ComposeUtils.createState(i, EmptyMarker.structuralPolicy)
    var delta = 0f
    val maxState = ComposeUtils.createState(Int.MAX_VALUE, EmptyMarker.structuralPolicy)
    val originState = ComposeUtils.createState(0, EmptyMarker.structuralPolicy)
    val controller = DeltaScrollController(WrappedLambda(this, 20))

    override val isScrollInProgress: Boolean
        get() = controller.isScrollInProgress

    override suspend fun scroll(priority: MutationPriority, block: suspend ScrollingScope.() -> Unit) {
        controller.scroll(priority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return controller.dispatchRawDelta(delta)
    }

    /**
     * The FloatRef carries the value out of the suspend block; if the block never runs, initial is
     * returned unchanged.
     */
    suspend fun runAnimation(scope: AnimationScope, initial: Float): Float {
        val current = Ref.FloatRef()
        current.element = initial
        scroll(MutationPriority.Default) { current.element = scope.performAnimation(this, current.element) }
        return current.element
    }

    fun getValue(): Int {
        return (valueState.value as Number).toInt()
    }

    fun getMax(): Int {
        return (maxState.value as Number).toInt()
    }

    fun getOrigin(): Int {
        return (originState.value as Number).toInt()
    }

    fun getFraction(): Float {
        // Clamped to 0..1, and 0 when origin equals max. For example, origin 0 and max 200 with
        // value 50 gives 0.25, and value 300 gives 1.
        return if (getOrigin() != getMax()) ((getValue() - getOrigin()).toFloat() / ((getMax() - getOrigin()))).coerceIn(0f, 1f) else 0f
    }
}
