package components

/** A sheet or dialog that submit shows and refresh hides, under the name the filters destination uses. */
typealias PanelController = app.ui2.PendingSubmitter

/** The sheet that FilterScreenLambda's filter card kind hands FilterCard as its list state. */
typealias SheetState = app.ui2.PendingSubmitter

/** The reorderable list's item scope, under the name FilterScreenLambda uses. */
typealias ReorderableItemScope = reorder.ReorderableItemScope
