package app.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * The preview indicator's progress (AudioPlayerContent kind 1, the only kind the first commit builds):
 * the preview's animated position (0 to 100, which startPlayback drives) while it plays, 0 once it
 * stopped.
 */
@Suppress("UNUSED_PARAMETER")
fun ProgressValue(progress: Animatable<Float, AnimationVector1D>, playing: MutableState<Boolean>, kind: Int): @Composable () -> State<Float> = {
    remember(progress, playing) { derivedStateOf { if (playing.value) progress.value else 0f } }
}
