package component

/** The session entry built from a definition. */
typealias ComponentBuilder = entries.Entry<Any?>
