/*
 * Aliases for Ktor's content-negotiation config and JSON matcher, plus a collection view where
 * adding a registration calls register on the config.
 */
package negotiation

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter

/** Ktor's content-negotiation plugin settings. */
typealias NegotiationSettings = ContentNegotiationConfig

/** Ktor's matcher of JSON content types (application/json and any +json type). */
typealias JsonMatcher = JsonContentTypeMatcher

/** One converter as content negotiation registers it: sent as [contentTypeToSend], used for types [contentTypeMatcher] accepts. */
class ConverterRegistration(
    val converter: ContentConverter,
    val contentTypeToSend: ContentType,
    val contentTypeMatcher: ContentTypeMatcher,
)

/** The registrations of these settings; adding one registers its converter with ktor. */
val ContentNegotiationConfig.registrations: MutableCollection<ConverterRegistration>
    get() = object : AbstractMutableCollection<ConverterRegistration>() {
        /**
         * Each read of registrations makes a new object. Its list therefore holds only what was
         * added through that same object, while the config keeps whatever register received.
         */
        private val added = mutableListOf<ConverterRegistration>()
        /**
         * size and the iterator come from the recorded list, so a removal through the iterator
         * changes only that list, not what was registered.
         */
        override val size: Int get() = added.size
        override fun iterator(): MutableIterator<ConverterRegistration> = added.iterator()
        override fun add(element: ConverterRegistration): Boolean {
            // Registers first, then records. The empty block leaves the converter's configuration
            // as register sets it, and adding the same registration twice registers it twice.
            register(element.contentTypeToSend, element.converter, element.contentTypeMatcher) {}
            // Always true, since a list accepts duplicates.
            return added.add(element)
        }
    }
