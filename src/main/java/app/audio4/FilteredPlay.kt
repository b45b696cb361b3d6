/*
 * Charges credits only when offline and not premium, then runs action; a balance that is too low
 * returns before charging anything.
 */
package app.audio4

import app.ads.consent.SubscriptionState
import app.audio.player.AudioPlayer
import app.prefs.CurrencyPrefs

/**
 * Starts a track that plays through filters ([AudioPlayback]): free while online or for premium
 * users; offline it costs [cost] credits, the rule the filter apply keeps (SpendCurrencyJob), and
 * with fewer credits than that nothing plays.
 */
fun AudioPlayer.play1(cost: Int, online: Boolean, action: () -> Any?) {
    if (!online && !SubscriptionState.isPremium2()) {
        val balance = CurrencyPrefs.getCoins(SubscriptionState)
        // An equal balance is enough: with 5 credits and a cost of 5 the balance drops to 0 and
        // action runs, while 4 credits returns at once.
        if (balance < cost) return
        CurrencyPrefs.setCoins(SubscriptionState, balance - cost)
    }
    action()
}
