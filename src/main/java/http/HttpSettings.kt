package http

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.UserAgentConfig

/** Ktor's timeout plugin settings. */
typealias TimeoutSettings = HttpTimeoutConfig

/** Ktor's user-agent plugin settings. */
typealias UserAgentSettings = UserAgentConfig

/** Ktor's check of a timeout value: null (none) or positive; Long.MAX_VALUE is infinite. */
fun HttpTimeoutConfig.Companion.validate(value: Long?): Long? {
    require(value == null || value > 0) {
        "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS"
    }
    return value
}
