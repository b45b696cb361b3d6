package binding

/** A definition of the DI session: the type it provides and its scope. */
typealias Bindings = entries.Entry.Key
