/*
 * isActive is answered from PremiumStatus.isPremium on every call, with no copy kept.
 */
package account

import premium.PremiumStatus

/** Premium as the locked-audio notice reads it; the state is [PremiumStatus]'s. */
object Subscription {
    @JvmStatic
    fun isActive(): Boolean = PremiumStatus.isPremium()
}
