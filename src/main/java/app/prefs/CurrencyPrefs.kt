/*
 * Keeps the balance in a Compose int state seeded from preferences on first use; setCoins updates
 * the state and the file together.
 */
package app.prefs

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.ads.consent.SubscriptionState
import app.core.AppContext

/**
 * The credit balance, the one value behind CreditSettings.credit, the currency balance and the
 * credits dialog: pref "1a" of the app's preferences, 24 until anything is stored.
 */
object CurrencyPrefs {
    private fun prefs() = AppContext.application().getSharedPreferences("appdata", Context.MODE_PRIVATE)

    /**
     * Read once; a change to the file made without setCoins is not picked up.
     */
    val coins: MutableIntState by lazy { mutableIntStateOf(prefs().getInt("1a", 24)) }

    fun getCoins(state: SubscriptionState): Int = coins.intValue

    fun setCoins(state: SubscriptionState, value: Int) {
        coins.intValue = value
        // apply writes in the background; readers of coins already see the new value.
        prefs().edit().putInt("1a", value).apply()
    }
}
