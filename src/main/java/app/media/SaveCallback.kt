/*
 * A single-method callback for a finished save; as a fun interface, a Kotlin lambda can stand in
 * for it.
 */
package app.media

/** Told once when a save ends: whether it worked, and the saved path or the failure's message. */
fun interface SaveCallback {
    operator fun invoke(success: Boolean, message: String)
}
