/*
 * Callers await a and cast its untyped result to what the loader gives.
 */
package V8

/** A store loader: [a] loads and returns its content (the filter loader's list of filters). */
interface b_2 {
    suspend fun a(): Any?
}
