/*
 * Wraps a LocalTime and delegates ordering, equality, hashing and text to it.
 * kotlinx.serialization reads and writes it through LocalTimeSerializer.
 */
package app.model.time

import app.model.time.serializers.LocalTimeSerializer
import java.time.LocalTime
import kotlinx.serialization.Serializable

@Serializable(with = LocalTimeSerializer::class)
class TimeValue (val value: LocalTime) : Comparable<TimeValue> {

    companion object {
        /**
         * LocalTime.MIN is midnight and MAX is one nanosecond before the next midnight, so every
         * TimeValue lies between them.
         */
        val minValue = TimeValue(LocalTime.MIN)
        val maxValue = TimeValue(LocalTime.MAX)
    }

    override operator fun compareTo(other: TimeValue): Int {
        return this.value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is TimeValue && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value.toString()
    }
}
