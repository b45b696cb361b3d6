package app.filter.ui

/** The action a completion handler runs once the job it watches has finished. */
typealias FilterLambda = () -> Any?
