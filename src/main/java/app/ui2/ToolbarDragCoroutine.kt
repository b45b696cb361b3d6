/*
 * Pointer-input block that runs vertical drag detection while the pointer input is active and
 * forwards start, end and cancel unchanged.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ToolbarDragCoroutine(
    val onDragStart: (Offset) -> Unit,
    val onDragEnd: () -> Unit,
    val onDragCancel: () -> Unit,
    val onDrag: (Float) -> Unit
) : suspend (PointerInputScope) -> Unit {

    /**
     * Only the vertical drag amount reaches onDrag; the pointer change is dropped.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(
            onDragStart = onDragStart, // 开始拖拽
            onDragEnd = onDragEnd, // 结束拖拽
            onDragCancel = onDragCancel,
            onVerticalDrag = { _, dragAmount -> onDrag(dragAmount) } // 更新状态
        )
    }
}
