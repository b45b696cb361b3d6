/*
 * Always reads the system clock's current instant; the clock argument is ignored too.
 */
package app.events

import java.time.Instant

/** The current instant of a clock; the message argument is the decompiled null check's and stays unused. */
object InstantFactory {
    @JvmStatic
    fun now(clock: Any?, message: String): Instant = Instant.now()
}
