/*
 * Wraps a JSON text in a data class; @JvmField exposes the string to Java as a plain field with no
 * getter.
 */
package app.state

data class JsonString(@JvmField val jsonString: String)
