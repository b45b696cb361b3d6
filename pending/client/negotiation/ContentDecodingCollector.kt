/*
 * Turns each converter it receives into a request body, or into null, and passes that result on to
 * the next collector. Only a SerializationConverter is accepted. The element serializer comes from
 * that converter's format module, and the declared content type gets the charset added.
 */
package client.negotiation

import charsets.ContentTypes
import content.StreamingContent
import flow.FlowCollector
import flow.ValueFlow
import http.MediaType
import reflect.TypeDescriptor
import serialization.FlowWriter
import serialization.SerializationConverter
import support.SerializerLookup
import text.CharsetConstants
import types.TypeInfos
import java.nio.charset.Charset

class ContentDecodingCollector(
  @JvmField val next: FlowCollector<Any?>,
  @JvmField val serializerConfig: MediaType,
  @JvmField val charset: Charset,
  @JvmField val typeInfo: TypeDescriptor,
  @JvmField val body: Any?
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any value that is not a SerializationConverter fails one of these casts with a
    // ClassCastException.
    val converter = value as ContentConverter
    val serializationConverter = converter as SerializationConverter
    // Only a UTF-8 stream of values is written as streaming content; anything else yields no result here
    val content = if (charset == CharsetConstants.utf8 && typeInfo.type == ValueFlow::class) {
      val elementTypeInfo = TypeInfos.argumentTypeInfo(typeInfo)
      val serializer = SerializerLookup.serializerFor(serializationConverter.format.module, elementTypeInfo)
      StreamingContent(
        FlowWriter(serializationConverter, body, serializer, charset, null),
        ContentTypes.withCharset(serializerConfig, charset)
      )
    } else {
      null
    }
    // Null is passed on as well, so the downstream collector sees an answer for every converter.
    next.emit(content)
  }
}
