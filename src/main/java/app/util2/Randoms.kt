/*
 * A single SecureRandom, built when the object is first used, serves every caller.
 */
package app.util2

import java.security.SecureRandom

/** The source of random bytes for new identifiers. */
object Randoms {
    val generator = SecureRandom()
}
