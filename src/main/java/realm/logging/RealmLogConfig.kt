package realm.logging

import io.realm.kotlin.internal.interop.i_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.w_2

object RealmLogConfig {
    /**
     * Guards the copy-on-write replacement of appenders so the default appender is added once.
     */
    private val lock = w_2()
    var appenders = ArrayList<Appender>()

    val defaultLevel = LogLevel.WARN

    var level: LogLevel = defaultLevel

    var defaultAppender: Appender? = null

    private fun setup() {
        synchronized(lock) {
            if (defaultAppender == null) {
                val appender = Appender()
                // Builds a new list instead of mutating the existing one, so readers holding the
                // old list see a stable snapshot.
                val newAppenders = ArrayList<Appender>(appenders.size)
                for (i in appenders.indices) {
                    newAppenders.add(appenders[i])
                }
                newAppenders.add(appender)
                defaultAppender = appender
                appenders = newAppenders
            }
        }

        // Set the default log level for the root category (5 is the native code of WARN)
        val category = LogCategory.ROOT.name.toString()
        realmcJNI.realm_set_log_level_category(category, 5)
        // Read back the level the native side reports
        val levelCategory = DefaultLogCategory.name.toString()
        // The level is read back from the native side rather than assumed, so it reflects what the
        // native logger actually uses.
        level = LogLevelMapper.fromNative(i_2.r(realmcJNI.realm_get_log_level_category(levelCategory).toShort()))

        // Register the native log callback
        realmcJNI.set_log_callback(LogCallback())
    }

    /**
     * Runs once when the object is first accessed, installing the default appender, native level
     * and log callback.
     */
    init {
        setup()
    }


}
