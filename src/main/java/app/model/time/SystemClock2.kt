/*
 * Wraps a java.time Instant and delegates comparison, equality, hashing and ISO text to it.
 * kotlinx.serialization reads and writes it through InstantSerializer.
 */
package app.model.time

import app.model.time.serializers.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable(with = InstantSerializer::class)
class SystemClock2 (val instant: Instant) : Comparable<SystemClock2> {

    companion object {
        // Boundary instants; not referenced elsewhere.
        private val minimalValue = Instant.ofEpochSecond(-3217862419201, 999999999)
        private val maximalValue = Instant.ofEpochSecond(3093527980800, 0)

        /**
         * The public bounds use Instant.MIN and Instant.MAX, not the private instants above.
         */
        val minValue = SystemClock2(Instant.MIN)
        val maxValue = SystemClock2(Instant.MAX)
    }
    
    override operator fun compareTo(other: SystemClock2): Int {
        return this.instant.compareTo(other.instant)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is SystemClock2 && instant == other.instant
    }

    override fun hashCode(): Int {
        return instant.hashCode()
    }

    override fun toString(): String {
        return instant.toString()
    }
}
