/*
 * Holds chorus effect settings as an embedded Realm object and converts them to and from a
 * percent-separated string. toString writes the five values in a fixed order, and fromString reads
 * them back by position in that same order. The Compose Saver relies on both so that a nullable
 * filter survives state saving.
 */
package re.solace.solacesdk.content.accessories

import androidx.compose.runtime.saveable.SaverScope
import io.realm.kotlin.types.EmbeddedRealmObject

class ChorusFilter : Filter, EmbeddedRealmObject {

    /**
     * The empty constructor keeps the field defaults: mix starts at 0.5 and the other values at
     * 0.0.
     */
    constructor() {}

    private constructor(rate: Double, depth: Double, delay: Double, feedback: Double, mix: Double) : this () {
        this.rate = rate
        this.depth = depth
        this.delay = delay
        this.feedback = feedback
        this.mix = mix
    }

    /**
     * The rate the audio is being modulated with.
     */
    var rate: Double = 0.0

    /**
     * The depth of the modulation.
     */
    var depth: Double = 0.0

    /**
     * Delay time.
     */
    var delay: Double = 0.0

    /**
     * Feedback amount.
     */
    var feedback: Double = 0.0

    /**
     * The dry/wet mix amount.
     */
    var mix: Double = 0.5

    override fun toString(): String {
        // The field order must match the indices read in fromString; rate 1.5 with all other
        // values at their defaults gives "1.5%0.0%0.0%0.0%0.5".
        return "$rate%$depth%$delay%$feedback%$mix"
    }

    companion object {

        /**
         * Creates a new instance of [ChorusFilter] from its [toString] form, or null for "null".
         */
        fun fromString(value: String): ChorusFilter? {
            if (value == "null") {
                return null
            }
            // Fewer than five parts throws IndexOutOfBoundsException, and a non-numeric part
            // throws NumberFormatException; any parts after the fifth are ignored.
            val chorusFilterValues = value.split("%")
            return ChorusFilter(
                rate = chorusFilterValues[0].toDouble(),
                depth = chorusFilterValues[1].toDouble(),
                delay = chorusFilterValues[2].toDouble(),
                feedback = chorusFilterValues[3].toDouble(),
                mix = chorusFilterValues[4].toDouble()
            )
        }

        /**
         * Gives callers access to the private constructor that sets all fields.
         */
        fun makeChorus(rate: Double, depth: Double, delay: Double, feedback: Double, mix: Double): ChorusFilter {
            return ChorusFilter(rate, depth, delay, feedback, mix)
        }

        /**
         * Compose saver for [ChorusFilter].
         */
        object Saver : androidx.compose.runtime.saveable.Saver<ChorusFilter?, String> {
            /**
             * A null filter is saved as the literal "null", which restore turns back into null
             * through fromString.
             */
            override fun SaverScope.save(value: ChorusFilter?): String = value?.toString() ?: "null"
            override fun restore(value: String): ChorusFilter? = fromString(value)
        }
    }

}
