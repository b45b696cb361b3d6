/*
 * A fun interface, so a Kotlin lambda converts to it directly.
 */
package result

/** Told whether an operation succeeded. */
fun interface ResultCallback {
    fun invoke(success: Boolean)
}
