// kotlin.time's monotonic time source and Duration helpers under the invented names that the
// decompiled timing code uses: d_2 is the time source (a its zero reading), e_2.a the elapsed time
// since a reading, a_2.g Duration.toDouble(unit).
package h7

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

object d_2 {
    @JvmField
    val a: Long = System.nanoTime()

    @JvmField
    val b: d_2 = this
}

object e_2 {
    /** The time elapsed since [reading], a reading of [d_2] (nanoseconds since its zero). */
    @JvmStatic
    fun a(reading: Long): Duration = (System.nanoTime() - d_2.a - reading).nanoseconds
}

object a_2 {
    @JvmField
    val o = Duration.Companion

    @JvmStatic
    fun g(duration: Duration, unit: DurationUnit): Double = duration.toDouble(unit)
}
