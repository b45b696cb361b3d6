package collection

/** The app's resource holder (with the review step ActionRunner runs, app.actions.register). */
typealias CollectionCard = app.strings.CollectionCard
