package app.common

/** A callback chosen by [kind]; the DI module hands kind 27 to the Realm configuration as its initial-data callback. */
class IntCallbackHolder(@JvmField val kind: Int)
