/*
 * Reads the "suggestFilter" remote config value and publishes Filters parsed from it into a
 * produceState scope. The type is fixed to String::class, so only the asString branch can run. If
 * any exception occurs during the lookup it is swallowed, and value keeps its initial "null"
 * string, which is what Filters.fromString then receives.
 */
package app.audio.collection

import androidx.compose.runtime.ProduceStateScope
import app.ads.network.RemoteConfigBootstrap
import app.bridge.ObjectBridge
import re.solace.solacesdk.content.accessories.Filters
import kotlin.reflect.KClass

suspend fun suggestFilterCoroutine(state: ProduceStateScope<Filters?>) {
    val remoteConfig = RemoteConfigBootstrap.remoteConfig
    var value: Any? = "null"
    try {
        val valueOptional = remoteConfig.getConfigValue("suggestFilter")
        val type: KClass<*> = String::class
        when (type) {
            Boolean::class -> value = valueOptional.asBoolean()
            Double::class -> value = valueOptional.asDouble()
            Long::class -> value = valueOptional.asLong()
            String::class -> value = valueOptional.asString()
            ObjectBridge::class -> value = valueOptional
        }
    } catch (e: Exception) {
    }

    state.value = Filters.fromString(value as String)
}
