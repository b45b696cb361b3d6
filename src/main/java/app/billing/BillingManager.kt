/*
 * A singleton created with its companion; premiumState returns PremiumStatus' own state on every
 * read, so a write through it changes premium everywhere that state is read.
 */
package app.billing

import androidx.compose.runtime.MutableState
import premium.PremiumStatus

/** Premium as the audio cards key on it; the state is [PremiumStatus]'s. */
class BillingManager private constructor() {
    val premiumState: MutableState<Boolean> get() = PremiumStatus.premiumState

    companion object {
        private val instance = BillingManager()

        @JvmStatic
        fun getInstance(): BillingManager = instance
    }
}
