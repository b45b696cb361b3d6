package keys

/** A key and its value, as the decompiled code hands a Pair. */
typealias AdStateKey = Pair<*, *>
