package app.audio.ui2

import S.p
import app.generated.resources.SharedRes
import app.ui3.Toast2

/**
 * The toasts' contents that ColorStyles and ButtonStyles wrap. AudioDownloadCheck shows
 * [primaryContent] and [tertiaryContent] when it refuses an action for ambient audio; no
 * first-commit file shows the others, which are the same refusal notice.
 */
object AudioActions {
    @JvmField val primaryContent: (Any?, p, Int) -> Unit = Notice("can_not_perform_action")
    @JvmField val secondaryContent: (Any?, p, Int) -> Unit = Notice("can_not_perform_action")
    @JvmField val tertiaryContent: (Any?, p, Int) -> Unit = Notice("can_not_perform_action")
    @JvmField val errorContent: (Any?, p, Int) -> Unit = Notice("can_not_perform_action")
    @JvmField val disabledContent: (Any?, p, Int) -> Unit = Notice("can_not_perform_action")
    @JvmField val defaultContent: (Any?, p, Int) -> Unit = Notice("can_not_perform_action")

    /** Draws the string under [key] as the toast's text; the receiver is not read. */
    private class Notice(private val key: String) : (Any?, p, Int) -> Unit {
        override fun invoke(receiver: Any?, composer: p, changed: Int) {
            Toast2.stringRes(SharedRes.string(key), composer, 0)
        }
    }
}
