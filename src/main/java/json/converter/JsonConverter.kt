/*
 * Decodes an OkHttp response body into the type described by kType with kotlinx.serialization,
 * using one shared Json configuration.
 */
package json.converter

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import kotlin.reflect.KType

@OptIn(ExperimentalSerializationApi::class)
class JsonConverter(
    private val kType: KType
) : ResponseConverter<ResponseBody, Any?> {

    companion object {
        /**
         * Unknown keys are skipped. With coerceInputValues, a null or unknown enum value for a
         * non-null field with a default falls back to that default.
         */
        private val json = Json {
            this.ignoreUnknownKeys = true
            this.isLenient = true
            this.encodeDefaults = false
            this.coerceInputValues = true
        }
    }

    override fun convert(value: ResponseBody?): Any? {
        return value?.use {
            // A null body gives null. use closes the body after it is read.
            json.decodeFromString(Json.serializersModule.serializer(kType), it.string() ?: return null)
        }
    }
}
