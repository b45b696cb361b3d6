/*
 * A singleton that logs named events with no parameters to Firebase Analytics and can reset the
 * data it has collected. It fetches the analytics instance for the app context on every call.
 */
package app.events

import app.core.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's usage events, logged by name to analytics. */
class EventLog private constructor() {
    fun log(name: String) {
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, null)
    }

    /** Where the logged events are kept: analytics' own data (ResetJob resets the whole of it). */
    val store: EventLogStore get() = EventLogStore

    object EventLogStore {
        fun reset() = FirebaseAnalytics.getInstance(AppContext.get()).resetAnalyticsData()
    }

    companion object {
        private val instance = EventLog()

        @JvmStatic
        fun get(): EventLog = instance
    }
}
