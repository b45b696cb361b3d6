package app.ui2

/** A dialog's request (what opened it, dismissed through it) is its PendingSubmitter. */
typealias DialogRequest = PendingSubmitter
