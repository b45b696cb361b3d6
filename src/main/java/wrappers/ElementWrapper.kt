/*
 * Logs named events to Firebase Analytics from a bundle or a converted map.
 */
package wrappers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: events go to Firebase Analytics. */
class ElementWrapper {
    /**
     * Must be set before L or logEvent runs, or the lateinit read throws.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** Logs an event with its parameters as a bundle. */
    fun L(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }

    /** Logs an event; parameters are numbers or text. */
    fun logEvent(name: String, params: Map<String, Any?>?) {
        val bundle = params?.let { p ->
            Bundle().apply {
                // E.g. "n" to 3, "r" to 0.5f and "s" to null give long 3, double 0.5 and no "s"
                // key; any other value goes in as its toString text.
                p.forEach { (k, v) ->
                    when (v) {
                        is Int -> putLong(k, v.toLong())
                        is Long -> putLong(k, v)
                        is Float -> putDouble(k, v.toDouble())
                        is Double -> putDouble(k, v)
                        null -> {}
                        else -> putString(k, v.toString())
                    }
                }
            }
        }
        L(name, bundle)
    }
}
