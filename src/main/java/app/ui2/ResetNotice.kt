/*
 * Holds one notice lambda, built on first access to ResetNotice.
 */
package app.ui2

import app.audio.collection.ErrorMessages

/** The notice shown once a reset has run (ActionRunner 24). */
object ResetNotice {
    val content: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0011, "done")
}
