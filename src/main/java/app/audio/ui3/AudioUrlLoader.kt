/*
 * Loads the value for an audio item's path through AppSettings.mediaController() as a resumable
 * coroutine body and writes the result into resultState. invoke builds a fresh instance through
 * create and runs invokeSuspend once. label records whether the load has started, and pendingState
 * carries the target holder across a suspension.
 */
package app.audio.ui3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import S.l0_2
import app.media2.AppSettings
import re.solace.solacesdk.content.model.Media

/**
 * Coroutine body that loads the value for [audio] through the media controller
 * and stores it in [resultState].
 */
class AudioUrlLoader(
    @JvmField val resultState: l0_2<Any?>,
    @JvmField val audio: Media.Audio,
    continuation: Continuation<Any?>?,
) : J5.j(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Set before load is called and read back with !! on resume, so reaching label 1 without first
     * passing label 0 throws.
     */
    @JvmField
    var pendingState: l0_2<Any?>? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        AudioUrlLoader(resultState, audio, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as AudioUrlLoader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val state: l0_2<Any?>
        when (label) {
            0 -> {
                m8.b_2.Y(outcome)
                val controller = AppSettings.mediaController()
                val id = audio.path
                pendingState = resultState
                state = resultState
                label = 1
                outcome = controller.load(id, this)
                // On COROUTINE_SUSPENDED the method returns at once; the value is written later,
                // when a resume enters the label 1 branch.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                state = pendingState!!
                m8.b_2.Y(outcome)
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        state.value = outcome
        return Unit
    }
}
