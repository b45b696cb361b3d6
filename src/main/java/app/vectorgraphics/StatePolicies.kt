package app.vectorgraphics

/** The snapshot mutation policies under the name EnvelopeCurve gives them. */
typealias StatePolicies = StateDefaults
