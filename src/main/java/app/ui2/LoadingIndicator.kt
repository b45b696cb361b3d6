/*
 * Draws a progress stroke along a rounded-rectangle outline behind caller content. The target
 * value from progressState passes through an animated float state. PathProgressDrawer reads that
 * state on every draw and strokes a segment centred on the outline's middle. Path objects are
 * remembered, so the same instances are reused across recompositions and draws.
 */
@file:JvmName("LoadingIndicator")

package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.animation.rememberAnimatedFloatState
import app.theme.appColors

@Composable
@JvmName("Indicator")
fun LoadingIndicator(
    progressState: @Composable () -> State<Float>,
    modifier: Modifier,
    cornerRadius: Dp,
    color: Color = appColors().accent,
    strokeWidth: Dp = 3.dp,
    content: @Composable BoxScope.() -> Unit
) {
    val targetProgress = progressState()

    Box(modifier = modifier) {
        val animatedProgress = rememberAnimatedFloatState(targetProgress.value, tween(500, easing = LinearEasing))
        var progress by animatedProgress
        // Writes the newest target into the animated state on each composition; that state was
        // created with a 500 ms linear tween.
        progress = targetProgress.value

        val segmentPath = remember { mutableStateOf(Path()) }
        val pathMeasure = remember { mutableStateOf(PathMeasure()) }
        // Kept across recompositions so the drawer builds the outline only once.
        val outlinePath = remember { Path() }

        // 水平镜像绘制进度描边
        Canvas(
            modifier = Modifier.fillMaxSize().scale(-1.0f, 1.0f),
            onDraw = PathProgressDrawer(
                outlinePath,
                cornerRadius,
                strokeWidth,
                color,
                segmentPath,
                pathMeasure,
                animatedProgress
            )
        )

        // Emitted after the Canvas, so content is laid over the stroke.
        content()
    }
}
