/*
 * Holds one mutable setting in a single shared instance, so a value set through current is seen by
 * every reader.
 */
package config

/**
 * The app's configuration values that the screens read. [threshold]: the usage count at which the
 * milestone dialog (app.ui.DialogContent kind 0) shows; null until the app sets it.
 */
class AppConfig(var threshold: Long? = null) {
    companion object {
        /** The configuration in use. */
        @JvmStatic
        val current = AppConfig()
    }
}
