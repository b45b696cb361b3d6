/*
 * Hands the pointer input scope to M.e, together with a gesture start handler, a lyrics screen
 * action and a gesture move handler, all built from the captured states.
 */
package app.player

import androidx.compose.ui.input.pointer.PointerInputScope
import app.audio.ui.LyricsScreenAction
import app.di.modules.EnvelopeCurve
import app.di.modules.MediaState
import x.M

internal class MediaSeekLambda(
    private val onSelected: Function1<Any?, Any?>,
    private val mediaState: MediaState,
    private val valueState: S.g0_2<*>,
    private val filterState: EnvelopeCurve,
    private val playingState: S.Y_2<*>,
    private val position: Int,
    private val startValue: Double,
    private val scale: Float,
    private val endValue: Double,
    private val trackState: S.Y_2<*>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Uses kind 2 for both gesture handlers and 3 for the lyrics action, one step above
        // MediaRetryLambda in each.
        M.e(
            scope,
            GestureStartHandler(onSelected, mediaState, valueState, filterState, playingState, 2),
            LyricsScreenAction(filterState, 3),
            GestureMoveHandler(position, startValue, scale, valueState, playingState, endValue, filterState, trackState, 2)
        )
    }
}
