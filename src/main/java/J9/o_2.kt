/*
 * Builds one MediaControllerLambda from the state, audio, visibility state and player when
 * constructed. Each invoke starts that same body with the scope as receiver and the caller's
 * completion, and returns what the body returns or the suspension marker.
 */
package J9

import app.di.modules.MediaState
import app.player.MediaControllerLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.Media

/**
 * The range preview's launch block (MediaControllerLambda: plays [audio] over the range of [state]
 * while [visibleState] is off, otherwise stops) in the compiled form FilterActionCallback's mode 3
 * builds and launches: a coroutine body of the scope, made with its (null) completion.
 */
class o_2(
    state: MediaState?,
    audio: Media.Audio,
    visibleState: S.Y_2<Any?>,
    player: u.d_2<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The visibility state is cast to a Boolean state without a check, so a non-Boolean value
     * fails only when the body reads it.
     */
    @Suppress("UNCHECKED_CAST")
    private val body = MediaControllerLambda(state, audio, visibleState as S.Y_2<Boolean>, player)

    /**
     * Runs the body at once on the calling thread, without dispatching, up to its first
     * suspension. The returned value is therefore either the finished result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
