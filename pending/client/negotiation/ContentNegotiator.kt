/*
 * Reads and writes bodies by offering the work to each converter from the service-loaded
 * factories, in provider order, and taking the first acceptable result. If no converter gives one,
 * it falls back to the configured format's own decode or encode. The converter list is built once,
 * when the negotiator is constructed, and shared by both directions.
 */
package client.negotiation

import adapters.IterableFlow
import charsets.ContentTypes
import content.OutgoingBody
import content.TextBody
import conversion.ConversionException
import conversion.ConverterFlow
import flow.FlowOps
import format.ContentNegotiatorConfiguration
import http.MediaType
import io.ktor.utils.io.n_2
import io.ktor.utils.io.x_2
import reflect.TypeDescriptor
import serial.SerializationFailure
import support.PacketText
import support.SerializerLookup
import java.nio.charset.Charset

class ContentNegotiator(@JvmField val config: ContentNegotiatorConfiguration) {
  /**
   * Factories whose create returns null for this configuration are left out, so the list can be
   * shorter than the provider list or empty.
   */
  @JvmField
  val converters: ArrayList<ContentConverter> =
      ConverterProviders.providers.mapNotNullTo(ArrayList()) { it.create(config) }

  suspend fun deserialize(
      charset: Charset,
      typeInfo: TypeDescriptor,
      content: n_2
  ): Any? {
    val decoded = FlowOps.firstMatching(
        ConverterFlow(IterableFlow(converters), charset, typeInfo, content, 1),
        DecodedPredicate(content, null)
    )
    // With no converters this is always false, so the format fallback runs. Otherwise the
    // converter result is returned when a value was decoded or the content's g() check holds.
    if (converters.isNotEmpty() && (decoded != null || content.g())) {
      return decoded
    }
    // No converter produced a value: decode the remaining content with the configured format
    val serializer = SerializerLookup.serializerFor(config.module, typeInfo)
    // The whole remaining content is read into one packet before it is turned into text.
    val packet = x_2.i(content)
    try {
      return config.decode(serializer, PacketText.readText(packet, charset))
    } catch (e: Throwable) {
      // Any failure while reading the text or decoding it is rethrown as ConversionException, with
      // the original as its cause.
      throw ConversionException("Illegal input: " + e.message, e)
    }
  }

  suspend fun serialize(
      contentType: MediaType,
      charset: Charset,
      typeInfo: TypeDescriptor,
      value: Any?
  ): OutgoingBody {
    val converted = FlowOps.firstMatching(
        SerializingFlow(IterableFlow(converters), contentType, charset, typeInfo, value),
        NonNullPredicate(2, null)
    ) as OutgoingBody?
    if (converted != null) {
      return converted
    }
    // Fall back to a serializer looked up from the value itself when the type has none
    val serializer = try {
      SerializerLookup.serializerFor(config.module, typeInfo)
    } catch (e: SerializationFailure) {
      // Only a SerializationFailure triggers the lookup from the runtime value; other exceptions
      // propagate.
      SerializerLookup.serializerForValue(value, config.module)
    }
    val text = config.encode(serializer, value)
    return TextBody(text, ContentTypes.withCharset(contentType, charset))
  }
}
