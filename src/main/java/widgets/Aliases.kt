package widgets

/** A dialog's open state (submit shows it, refresh hides it). */
typealias DialogState = app.ui2.PendingSubmitter

/** The collapsing toolbar's state holder (its height state and saved offset). */
typealias ToolbarState = app.ui2.ToolbarStateHolder

/** The toolbar's list snapshot: the lazy list's state and its scroll direction. */
typealias ListState = app.ui2.LazyListSnapshot
