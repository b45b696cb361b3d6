package app.billing

import app.prefs.CurrencyPrefs
import premium.PremiumStatus

/** The plan as the credits dialog shows it: tier 0 free, 1 monthly, 2 yearly, 3 perpetual. */
object Membership {
    val tier: Int get() = PremiumStatus.level.value

    val isUnlimited: Boolean get() = PremiumStatus.isPremium()
}

fun Membership.remainingCredits(): Int = CurrencyPrefs.coins.intValue
