/*
 * Models a pass filter as an embedded Realm object: a combination kind plus a cutoff frequency and
 * roll-off for each of the low and high sides, and lets it be kept as Compose saveable state. The
 * factory methods set the combination and fill only the side or sides that kind uses. toString and
 * fromString turn a filter into a star-separated string and back, and the outer Saver is built on
 * that pair. Combination has three shared instances compared by ordinal, with its own Saver to and
 * from an Int.
 */
package re.solace.solacesdk.content.accessories

import androidx.compose.runtime.saveable.Saver as StateSaver
import androidx.compose.runtime.saveable.SaverScope
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * The no-argument constructor leaves combination null and every frequency and roll-off at zero.
 */
class PassFilter() : Filter, EmbeddedRealmObject {
    var combination: Combination? = null
    var lfrequency: Float = 0f
    var hfrequency: Float = 0f
    var lrollOff: Int = 0
    var hrollOff: Int = 0

    private constructor(combination: Combination) : this() {
        this.combination = combination
    }

    /**
     * Equality and hash use only the ordinal, so a Combination made by the public no-argument
     * constructor equals LOW_PASS.
     */
    class Combination private constructor(var ordinal: Int) : EmbeddedRealmObject {
        constructor() : this(0)

        fun ordinal(): Int = ordinal

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Combination) return false
            return ordinal == other.ordinal
        }

        override fun hashCode(): Int = ordinal

        companion object {
            val LOW_PASS = Combination(0)
            val HIGH_PASS = Combination(1)
            val DUAL = Combination(2)

            /**
             * Any index other than 0, 1 or 2 gives null rather than throwing.
             */
            fun valueAt(index: Int): Combination? =
                    when (index) {
                        0 -> LOW_PASS
                        1 -> HIGH_PASS
                        2 -> DUAL
                        else -> null
                    }

            // A null combination is saved as -1, which valueAt maps back to null.
            object Saver : StateSaver<Combination?, Int> {
                override fun restore(value: Int): Combination? = valueAt(value)
                override fun SaverScope.save(value: Combination?): Int = value?.ordinal ?: -1
            }
        }
    }

    // Format: combination*lfrequency*hfrequency*lrollOff*hrollOff, parsed back by fromString.
    override fun toString(): String =
            "${combination?.ordinal() ?: 2}*$lfrequency*$hfrequency*$lrollOff*$hrollOff"

    companion object {
        /**
         * The string needs at least five star-separated fields; fewer throw
         * IndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
         * toString writes 2 for a null combination, so such a filter comes back as DUAL.
         */
        fun fromString(value: String): PassFilter? {
            if (value == "null") {
                return null
            }

            val vd_fromStringCreatesObject = PassFilter()

            val
            arr = value.split("*")
            // An out-of-range ordinal such as 5 leaves combination null.
            vd_fromStringCreatesObject.combination = Combination.valueAt(arr[0].toInt())
            vd_fromStringCreatesObject.lfrequency = arr[1].toFloat()
            vd_fromStringCreatesObject.hfrequency = arr[2].toFloat()
            vd_fromStringCreatesObject.lrollOff = arr[3].toInt()
            vd_fromStringCreatesObject.hrollOff = arr[4].toInt()
            return vd_fromStringCreatesObject
        }

        fun makeBandPass(lfrequency: Float, lrollOff: Int, hfrequency: Float, hrollOff: Int): PassFilter {
            val bandPassInstance = PassFilter(Combination.DUAL)
            bandPassInstance.lfrequency = lfrequency
            bandPassInstance.lrollOff = lrollOff
            bandPassInstance.hfrequency = hfrequency
            bandPassInstance.hrollOff = hrollOff
            return bandPassInstance
        }

        /**
         * Only the high side is set, so makeHighPass(80f, 24) prints as 1*0.0*80.0*0*24.
         */
        fun makeHighPass(frequency: Float, rollOff: Int): PassFilter {
            val highPassInstance = PassFilter(Combination.HIGH_PASS)
            highPassInstance.hfrequency = frequency
            highPassInstance.hrollOff = rollOff
            return highPassInstance
        }

        /**
         * Only the low side is set, so makeLowPass(200f, 12) prints as 0*200.0*0.0*12*0.
         */
        fun makeLowPass(frequency: Float, rollOff: Int): PassFilter {
            val lowPassInstance = PassFilter(Combination.LOW_PASS)
            lowPassInstance.lfrequency = frequency
            lowPassInstance.lrollOff = rollOff
            return lowPassInstance
        }

        /**
         * A null filter is saved as the literal null, which fromString maps back to null.
         */
        object Saver : StateSaver<PassFilter?, String> {
            override fun restore(value: String): PassFilter? = fromString(value)
            override fun SaverScope.save(value: PassFilter?): String = value?.toString() ?: "null"
        }
    }
}
