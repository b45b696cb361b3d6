/*
 * Shows a thin 5 dp accent bar. When enabled, it also reports vertical drags on the whole box
 * through the four callbacks.
 */
@file:JvmName("ToolbarBox")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.theme.appColors

/**
 * 14 is a percentage of the smaller side, which gives a 0.7 dp corner radius on the 5 dp bar.
 */
val ToolbarBoxShape = RoundedCornerShape(14)

@Composable
@JvmName("ToolbarContent")
fun ToolbarBox(
    modifier: Modifier,
    enabled: Boolean = true,
    color: Color = appColors().accent,
    onDragStart: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (Float) -> Unit,
) {
    // 启用时在外层叠加拖拽手势检测
    val boxModifier = if (enabled) {
        // pointerInput comes before the caller's modifier, so it is outermost. Its keys include a
        // fresh ToolbarDragCoroutine that has no equals override, so each recomposition restarts
        // gesture detection.
        Modifier
            .pointerInput(enabled, ToolbarDragCoroutine(onDragStart, onDragEnd, onDragCancel, onDrag))
            .then(modifier)
    } else {
        modifier
    }

    // 创建外层容器 Box
    Box(modifier = boxModifier) {
        Spacer(
            Modifier
                .fillMaxWidth() // 填充父容器宽度
                .height(5.dp)
                .clip(ToolbarBoxShape)
                .background(color)
        )
    }
}
