package app.state

/** The runtime helpers under this package's name for them. */
typealias ComposeUtils = app.vectorgraphics.ComposeUtils
