/*
 * Wraps a ZoneOffset with value equality and offset text, serialized by UtcOffsetSerializer.
 * Unlike the other wrappers here it has no ordering.
 */
package app.model.time

import app.model.time.serializers.UtcOffsetSerializer
import java.time.ZoneOffset
import kotlinx.serialization.Serializable

@Serializable(with = UtcOffsetSerializer::class)
class UtcOffset (val zoneOffset: ZoneOffset) {

    companion object {
        /**
         * The fallback is UTC, a zero offset.
         */
        val fallback = UtcOffset(ZoneOffset.UTC)
    }

    override fun equals(other: Any?): Boolean {
        return other is UtcOffset && zoneOffset == other.zoneOffset
    }

    override fun hashCode(): Int {
        return zoneOffset.hashCode()
    }

    override fun toString(): String {
        return zoneOffset.toString()
    }
}
