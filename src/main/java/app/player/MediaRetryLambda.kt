package app.player

import app.audio.ui.LyricsScreenAction
import app.di.modules.EnvelopeCurve
import app.di.modules.MediaState
import w0.C_2
import x.M

internal class MediaRetryLambda(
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
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        // Identical to the load and seek lambdas apart from the tags: 1 to both gesture handlers
        // and 2 to LyricsScreenAction.
        M.e(
            scope,
            GestureStartHandler(onSelected, mediaState, valueState, filterState, playingState, 1),
            LyricsScreenAction(filterState, 2),
            GestureMoveHandler(position, startValue, scale, valueState, playingState, endValue, filterState, trackState, 1)
        )
    }
}
