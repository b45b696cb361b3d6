/*
 * Starts and restarts a repeating scroll job for a LazyListState. update turns a direction and
 * fraction into a pixel distance, cancels the previous job and launches PulseToggleCoroutine,
 * whose steps call animateToEnd.
 */
package app.ui2

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ToolbarAnimator(
    val state: LazyListState,
    val scope: CoroutineScope,
    private val enabled: Boolean,
    private val density: Float,
    private val keys: HashSet<Key>,
    private val focusRequester: FocusRequester,
) {
    private var lastRequest: AnimationRequest? = null
    private var currentJob: Job? = null

    fun update(dispatchAction: () -> Unit, direction: Direction, start: Float) {
        val request = AnimationRequest(direction, start)
        // A request identical to the running one is ignored, so the job isn't restarted.
        if (lastRequest == request) return

        // 计算实际动画距离：视口高度 × 密度 × 比例
        val actualDistance = state.layoutInfo.viewportSize.height * density * start

        // 取消之前的动画
        currentJob?.cancel()
        // Cleared before the canScroll check, so a refused request can be retried with the same
        // values.
        lastRequest = null

        // 检查是否可以在该方向上移动
        val canMove = when (direction) {
            Direction.Forward -> state.canScrollForward
            Direction.Backward -> state.canScrollBackward
        }

        if (!canMove) return

        lastRequest = request
        currentJob = scope.launch(block = PulseToggleCoroutine(this, direction, actualDistance, dispatchAction))
    }

    suspend fun animateToEnd(distance: Float) {
        state.animateScrollBy(distance)
    }
}
