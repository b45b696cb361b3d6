/*
 * Wraps a LocalDate and delegates ordering, equality, hashing and text to it.
 * kotlinx.serialization reads and writes it through LocalDateSerializer.
 */
package app.model.time

import app.model.time.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable(with = LocalDateSerializer::class)
class DateValue (val value: LocalDate) : Comparable<DateValue> {

    companion object {
        /**
         * These span the full range LocalDate supports, so every DateValue compares between them.
         */
        val minValue = DateValue(LocalDate.MIN)
        val maxValue = DateValue(LocalDate.MAX)
    }

    override operator fun compareTo(other: DateValue): Int {
        return this.value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is DateValue && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value.toString()
    }
}
