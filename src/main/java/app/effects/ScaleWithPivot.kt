package app.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/** Scales the content by [scaleX] and [scaleY] around the point at ([pivotX], [pivotY]) of its size. */
fun Modifier.scaleWithPivot(scaleX: Float, scaleY: Float, pivotX: Float, pivotY: Float): Modifier =
    graphicsLayer(scaleX = scaleX, scaleY = scaleY, transformOrigin = TransformOrigin(pivotX, pivotY))
