package app.filter.data

// The filter store that FilterController reads: the FilterLoader definition.
typealias FilterRepository = app.content.sync.FilterLoader
