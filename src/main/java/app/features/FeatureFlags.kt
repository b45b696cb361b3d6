/*
 * Asks SubscriptionState on every call; nothing is cached here.
 */
package app.features

import app.ads.consent.SubscriptionState

/** Whether the app's premium features are on; the startup prompt shows only while they are off. */
object FeatureFlags {
    fun isEnabled(): Boolean = SubscriptionState.isActive()
}
