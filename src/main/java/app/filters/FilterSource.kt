package app.filters

/** The filter store, under the name the filter controller takes it by. */
typealias FilterSource = app.content.sync.FilterLoader
