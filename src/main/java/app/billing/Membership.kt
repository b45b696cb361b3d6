/*
 * Reads the plan, the premium flag and the credit count from their stores on every access, caching
 * nothing, and formats the time left until local midnight.
 */
package app.billing

import app.prefs.CurrencyPrefs
import premium.PremiumStatus

/** The plan as the credits dialog shows it: tier 0 free, 1 monthly, 2 yearly, 3 perpetual. */
object Membership {
    val tier: Int get() = PremiumStatus.level.value

    val isUnlimited: Boolean get() = PremiumStatus.isPremium()
}

fun Membership.remainingCredits(): Int = CurrencyPrefs.coins.intValue

/** The credits dialog's refill note: the time left until the day turns (local midnight), as h:mm. */
fun refillTimeText(): String {
    val now = java.time.LocalDateTime.now()
    val left = java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay())
    // At 21:35:30 the duration is 2 h 24 min 30 s and the text is 2:24; seconds are dropped, not
    // rounded.
    return "%d:%02d".format(left.toHours(), left.toMinutesPart())
}
