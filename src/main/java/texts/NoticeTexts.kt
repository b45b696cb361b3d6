/*
 * Both fields are built once, when the object is first used, by ErrorMessages.notice from an id
 * and a resource key.
 */
package texts

import app.audio.collection.ErrorMessages

/** The notices of a reward's outcome (ContentHolder content): collected, or none to be had. */
object NoticeTexts {
    @JvmField val SUCCESS: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0021, "reward_collected")
    @JvmField val FAILURE: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0022, "reward_unavailable")
}
