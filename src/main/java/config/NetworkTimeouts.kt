package config

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Network time limits of the app's remote services. */
object NetworkTimeouts {
    /** The remote-config fetch limit (Firebase's own default, 60 s). */
    val fetchTimeout: Duration = 60.seconds
}
