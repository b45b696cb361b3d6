/*
 * Reads and writes a subscription state's coin balance through CurrencyPrefs, as extension
 * functions.
 */
package billing

import app.ads.consent.SubscriptionState
import app.prefs.CurrencyPrefs

fun SubscriptionState.getCurrencyBalance(): Int = CurrencyPrefs.getCoins(this)

fun SubscriptionState.setCurrencyBalance(value: Int) = CurrencyPrefs.setCoins(this, value)
