/*
 * Supplies the switch's parts: an operator that lets a thumb be called like a composable inside
 * the track's BoxWithConstraintsScope, a tap action that passes the toggled value on, and two
 * suspending effects. Each effect works out a target from its flags and returns once snapshotFlow
 * sees the animated State equal to it; until then it stays suspended, and it ends only by matching
 * or by its scope being cancelled.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The switch's thumb as [Switch] names it. */
typealias SwitchThumb = ThumbContent

/** Draws the thumb in the switch's track. */
@Composable
operator fun ThumbContent.invoke(scope: BoxWithConstraintsScope) = content(scope)

/** A tap on the switch: reports the opposite of [checked] (kind 0, the only kind made). */
class CheckedChangeAction(
    val onCheckedChanged: (Boolean) -> Unit,
    val checked: Boolean,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onCheckedChanged(!checked)
    }
}

/**
 * Waits until the animated track colour has settled on the colour for [checked]: dimmed to half
 * alpha while unchecked unless [keepTrackColor].
 */
class TrackColorEffect(
    val checked: Boolean,
    val keepTrackColor: Boolean,
    val trackColor: Color,
    val trackColorValue: State<Color>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (!checked && !keepTrackColor) trackColor.copy(alpha = 0.5f) else trackColor
        // snapshotFlow emits the current value first, so a colour already at the target ends the
        // wait at once; the match is exact Color equality.
        snapshotFlow { trackColorValue.value }.first { it == target }
    }
}

/** Waits until the animated alpha has settled: full while [enabled], 0.4 otherwise. */
class AlphaEffect(
    val enabled: Boolean,
    val switchAlpha: State<Float>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (enabled) 1.0f else 0.4f
        // The comparison is exact float equality, so the alpha animation has to end on exactly
        // 1.0f or 0.4f for this to return.
        snapshotFlow { switchAlpha.value }.first { it == target }
    }
}
