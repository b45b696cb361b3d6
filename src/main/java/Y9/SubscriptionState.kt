/*
 * Makes Y9.SubscriptionState the same type as the consent package's SubscriptionState.
 */
package Y9

typealias SubscriptionState = app.ads.consent.SubscriptionState
