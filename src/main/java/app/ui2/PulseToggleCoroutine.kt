/*
 * Repeats a scroll step in one direction every 100 ms while the list can still scroll that way.
 * Each step launches the scroll and the onStep callback as children of the running coroutine.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PulseToggleCoroutine(
    val animator: ToolbarAnimator,
    val direction: Direction,
    val distance: Float,
    val onStep: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Cancelling the job started by ToolbarAnimator.update cancels these children. The
     * CancellationException thrown from delay is caught here, which ends the loop quietly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 连续动画循环，直到该方向无法继续滚动
            while (
                when (direction) {
                    Direction.Forward -> animator.state.canScrollForward
                    Direction.Backward -> animator.state.canScrollBackward
                }
            ) {
                // 根据方向调整动画距离符号
                val offset = when (direction) {
                    Direction.Forward -> -distance
                    Direction.Backward -> distance
                }
                // 并行执行动画：元素移动动画 + 回调通知
                scope.launch { animator.animateToEnd(offset) }  // 元素移动到目标位置
                scope.launch { onStep() }                       // 触发回调
                // 短暂延迟以控制连续动画的频率
                delay(100)
            }
        } catch (e: Exception) {
            // 出现异常时结束循环
        }
    }
}
