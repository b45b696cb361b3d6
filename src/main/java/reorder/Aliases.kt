package reorder

/** The filter list screens' shared sheet state: shown by submit, hidden by refresh. */
typealias FilterListState = app.ui2.PendingSubmitter

/** The scope of one reorderable list item (its drag handle comes from it). */
typealias ReorderableItemScope = sh.calvin.reorderable.ReorderableCollectionItemScope
