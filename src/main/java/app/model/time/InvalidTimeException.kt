/*
 * IllegalArgumentException subtype for time values. Its constructors pass message and cause
 * combinations straight to the superclass.
 */
package app.model.time

class InvalidTimeException: IllegalArgumentException {
    constructor(message: String): super(message)
    constructor(message: String, e: Exception): super(message, e)
    // The number is accepted but not used
    constructor(message: String?, @Suppress("UNUSED_PARAMETER") code: Int): super(message)
    constructor(message: String?, cause: Throwable?): super(message, cause)
    constructor(cause: Throwable?): super(cause)
}
