// Compile-only stand-ins for Realm Kotlin's logging types under the build's names (realm.logging):
// the log levels and categories, the default appender (a RealmLogger), the native level mapping and
// the native log callback. The in-memory store does not log, so nothing sets Realm's logger up.
package realm.logging

import io.realm.kotlin.internal.interop.CoreLogLevel

enum class LogLevel(val priority: Int) { ALL(0), TRACE(1), DEBUG(2), INFO(3), WARN(4), ERROR(5), WTF(6), NONE(7) }

sealed class LogCategory(val name: String) {
    object ROOT : LogCategory("Realm")
}

object DefaultLogCategory {
    val name: String = LogCategory.ROOT.name
}

class Appender

object LogLevelMapper {
    fun fromNative(level: CoreLogLevel): LogLevel = when (level) {
        CoreLogLevel.RLM_LOG_LEVEL_ALL -> LogLevel.ALL
        CoreLogLevel.RLM_LOG_LEVEL_TRACE -> LogLevel.TRACE
        CoreLogLevel.RLM_LOG_LEVEL_DEBUG, CoreLogLevel.RLM_LOG_LEVEL_DETAIL -> LogLevel.DEBUG
        CoreLogLevel.RLM_LOG_LEVEL_INFO -> LogLevel.INFO
        CoreLogLevel.RLM_LOG_LEVEL_WARNING -> LogLevel.WARN
        CoreLogLevel.RLM_LOG_LEVEL_ERROR -> LogLevel.ERROR
        CoreLogLevel.RLM_LOG_LEVEL_FATAL -> LogLevel.WTF
        CoreLogLevel.RLM_LOG_LEVEL_OFF -> LogLevel.NONE
    }
}

class LogCallback : io.realm.kotlin.internal.interop.LogCallback
