package data

/** The filter store, under the name its transactions read it by. */
typealias FilterStore = app.content.sync.FilterLoader
