/*
 * Draw callback that strokes the part of a rounded-rectangle outline whose length follows an
 * animated progress value. The outline is built from the first canvas size. On each draw, the
 * callback resets the shared segment path, measures the outline and extracts a segment symmetric
 * around half its length.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

internal class PathProgressDrawer(
    private val outlinePath: Path,
    private val cornerRadius: Dp,
    private val strokeWidth: Dp,
    private val color: Color,
    private val path: MutableState<Path>,
    private val progress: MutableState<PathMeasure>,
    progressState: AnimatedFloatState2,
) : (DrawScope) -> Unit {

    private val animatedProgress: Float by progressState

    override fun invoke(drawScope: DrawScope) {
        // 首次绘制时按画布尺寸生成圆角矩形轮廓
        if (outlinePath.isEmpty) {
            val rect = Rect(0f, 0f, drawScope.size.width, drawScope.size.height)
            val radius = with(drawScope) { cornerRadius.toPx() }
            val radiusOffset = CornerRadius(radius, radius)
            outlinePath.addRoundRect(RoundRect(rect, radiusOffset))
        }

        // 重置路径段
        path.value.reset()
        progress.value.setPath(outlinePath, false)
        // 使用外部传入的状态存储路径段
        val pathLength = progress.value.length
        val halfLength = pathLength / 2 * 1.0f
        // 从路径中点向两侧各截取 progress / 200 的长度
        val progressValue = animatedProgress * pathLength / 200
        val start = halfLength - progressValue
        val end = halfLength + progressValue
        progress.value.getSegment(start, end, path.value)

        drawScope.drawPath(
            path = path.value,
            color = color,
            style = Stroke(width = with(drawScope) { strokeWidth.toPx() }, cap = StrokeCap.Round)
        )
    }
}
