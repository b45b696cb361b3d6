package components

/** A sheet or dialog that submit shows and refresh hides, under the name the filters destination uses. */
typealias PanelController = app.ui2.PendingSubmitter
