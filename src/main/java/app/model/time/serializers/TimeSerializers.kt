/*
 * Serializes four wrappers of java.time values as single strings for kotlinx.serialization.
 * Writing uses the wrapped value's toString. Reading runs the matching java.time parse or of on
 * the decoded text and wraps the result, so only text those parsers accept round-trips. Each
 * descriptor is a STRING primitive named after its wrapper class.
 */
package app.model.time.serializers

import app.model.time.DateValue
import app.model.time.SystemClock2
import app.model.time.TimeValue
import app.model.time.UtcOffset
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** ISO-8601 text of the wrapped java.time value, as kotlinx-datetime's own serializers write it. */
object InstantSerializer : KSerializer<SystemClock2> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.model.time.SystemClock2", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SystemClock2) = encoder.encodeString(value.instant.toString())

    /**
     * Instant.parse throws DateTimeParseException on malformed text, and that exception reaches
     * the decoder's caller unwrapped.
     */
    override fun deserialize(decoder: Decoder): SystemClock2 = SystemClock2(Instant.parse(decoder.decodeString()))
}

object LocalDateSerializer : KSerializer<DateValue> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.model.time.DateValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DateValue) = encoder.encodeString(value.value.toString())

    override fun deserialize(decoder: Decoder): DateValue = DateValue(LocalDate.parse(decoder.decodeString()))
}

object LocalTimeSerializer : KSerializer<TimeValue> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.model.time.TimeValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TimeValue) = encoder.encodeString(value.value.toString())

    /**
     * LocalTime.toString drops zero seconds, writing 10:15 rather than 10:15:00, and
     * LocalTime.parse reads either form.
     */
    override fun deserialize(decoder: Decoder): TimeValue = TimeValue(LocalTime.parse(decoder.decodeString()))
}

object UtcOffsetSerializer : KSerializer<UtcOffset> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.model.time.UtcOffset", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UtcOffset) = encoder.encodeString(value.zoneOffset.toString())

    /**
     * ZoneOffset.toString writes Z for zero and forms like +01:00 otherwise, and ZoneOffset.of
     * reads both back. For example, an offset of 3600 seconds is written and read as +01:00.
     */
    override fun deserialize(decoder: Decoder): UtcOffset = UtcOffset(ZoneOffset.of(decoder.decodeString()))
}
