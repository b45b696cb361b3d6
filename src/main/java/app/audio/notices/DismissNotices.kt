package app.audio.notices

/** The notice shown when the home screen's dialog is dismissed. */
object DismissNotices {
    val dismissed: Function3<*, *, *, Unit> = app.audio.collection.ErrorMessages.notice(4, "canceled")
}
