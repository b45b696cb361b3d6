/*
 * active is read from PremiumStatus on every access and is never cached.
 */
package adstate

import premium.PremiumStatus

/** Premium as the rewarded-ad gate reads it; the state is [PremiumStatus]'s. */
object Subscription {
    val active: Boolean get() = PremiumStatus.isPremium()
}
