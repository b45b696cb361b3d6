/*
 * Maps the premium checks and the plan level onto PremiumStatus and keeps no state of its own.
 * Both boolean getters ask isPremium, and level and planState read the same level value.
 */
package app.ads.consent

import premium.PremiumStatus

/** Premium as the gates read it; the state is [PremiumStatus]'s. */
object SubscriptionState {
    @JvmStatic
    fun isPremium2(): Boolean = PremiumStatus.isPremium()

    @JvmStatic
    fun isActive(): Boolean = PremiumStatus.isPremium()

    /** The plan level; setting it can only clear it (no purchase owned). */
    @JvmStatic
    var planState: Int
        get() = PremiumStatus.level.value
        set(value) {
            // Any non-zero value is ignored; only 0 has an effect, and it calls reset.
            if (value == 0) PremiumStatus.reset()
        }

    @JvmStatic
    val level: Int get() = PremiumStatus.level.value
}
