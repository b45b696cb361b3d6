/*
 * Runs as a suspending block that looks up the audio currently playing in AudioViewModel, finds
 * its position in the collection held by collectionState, and passes that index to the list state
 * of repository. invoke builds a fresh copy through create and runs invokeSuspend on it, while
 * label tells a first run (0) from a resumption after the list call suspended (1).
 */
package app.audio.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import S.g0_2
import app.ui2.ComposeSlotHolder
import app.audio6.AudioViewModel
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import app.compose2.v0_2

/**
 * Scrolls the list to the audio that is currently playing, if it is part of the shown collection.
 */
class SelectCurrentAudioLambda(
    val collectionState: g0_2<*>,
    val repository: ComposeSlotHolder,
    continuation: Continuation<Any?><Any?>?
) : J5.j(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(obj: Any?, continuation: Continuation<Any?><*>): Continuation<Any?><Unit> {
        return SelectCurrentAudioLambda(collectionState, repository, continuation as Continuation<Any?><Any?>) as Continuation<Any?><Unit>
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (create(coroutineScope, continuation as Continuation<Any?><*>) as SelectCurrentAudioLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val label = this.label
        // On resumption with label 1 nothing is left to do after the result check, so control
        // falls through to return Unit; any other nonzero label throws.
        if (label != 0) {
            if (label == 1) {
                m8.b_2.Y(result)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            m8.b_2.Y(result)
            // A null current audio ends the block with Unit and leaves the list untouched.
            val audio = AudioViewModel.instance().currentAudio.value as Media.Audio?
            if (audio != null) {
                // indexOf matches by equals, and -1 means the audio is not in this collection, so
                // the list is not touched.
                val indexOf = (collectionState.value as AudioCollection).e().indexOf(audio)
                if (indexOf >= 0) {
                    val listState = repository.listState
                    // label is set before the call so that a suspended run resumes in the label-1
                    // branch instead of repeating the lookup.
                    this.label = 1
                    val b = listState.b(v0_2.Default, B.B_2(listState, indexOf, 0, null), this)
                    // The suspension marker hands control back to the caller; any other result
                    // means the call finished at once.
                    if (b == coroutine_suspended) return coroutine_suspended
                }
            }
        }
        return Unit
    }
}
