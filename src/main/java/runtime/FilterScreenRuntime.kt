package runtime

/** The empty slot marker and snapshot policies under the name the filter screens use. */
typealias StateDefaults = app.vectorgraphics.StateDefaults
