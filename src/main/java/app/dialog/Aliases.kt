package app.dialog

/** A dialog's open state is a PendingSubmitter (submit shows it, refresh hides it). */
typealias DialogState = app.ui2.PendingSubmitter

/** The dialog body's scope: NoticeComponents (title, content column and confirm action). */
typealias DialogActionScope = app.ui2.NoticeComponents
