/*
 * Dispatches on caseIndex to one of several bodies that share capture; only case 3 is defined
 * here, and any other index throws UnsupportedOperationException.
 */
package app.audio.ui

import app.audio.AudioRepository
import re.solace.solacesdk.content.model.AudioCollection

/**
 * Composable contents and callbacks of the audio screens; [caseIndex] selects which one runs.
 */
class ContentLambda(
    val capture: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(a: Any?, b: Any?): Any? {
        when (caseIndex) {
            // Case 3 ignores the first argument and expects the second to be an AudioCollection
            // and capture an AudioRepository, throwing ClassCastException otherwise.
            3 -> {
                val reg1 = b as AudioCollection
                val raw0 = capture
                val rawThird = raw0 as AudioRepository
                val d0 = rawThird.holder.source.read()
                reg1.r(d0)
                return Unit
            }
            else -> throw UnsupportedOperationException("ContentLambda kind $caseIndex is in ContentLambdaParts")
        }
    }
}
