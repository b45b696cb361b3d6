package app.audio.ui2

import S.p
import app.callbacks.Defaults.Notice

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
}
