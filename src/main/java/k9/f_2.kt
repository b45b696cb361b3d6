package k9

import app.audio.collection.ErrorMessages

/**
 * Notices under the names the decompiled Kotlin uses. a is the one shown when the view mode picked
 * is the one in force already (FilterActionCallback mode 4).
 */
object f_2 {
    val a: Function3<*, *, *, Unit> = ErrorMessages.notice(0x6b3f21, "view_mode_already_selected")
}
