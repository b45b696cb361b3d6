/*
 * Holds one set of audio playback settings as an embedded Realm object: speed, pitch, per-channel
 * gains, optional filters, a playback range and an optional secondary source. It converts to and
 * from a 16-field colon-separated string, and Saver uses that string to keep the set in Compose
 * saved state. Three settings also have Compose State mirrors. Each mirror is created on first
 * read from the field's current value. Changes should go through the matching setter, which writes
 * the field and then the mirror, so observers recompose with the same value the field holds.
 */
package re.solace.solacesdk.content.accessories

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore
import org.mongodb.kbson.BsonObjectId

class FilterSet : EmbeddedRealmObject {

    companion object {
        /**
         * A getter, not a stored value, so every read builds a new default instance and mutating
         * one never affects later reads.
         */
        val EMPTY: FilterSet
            get() = FilterSet()

        // Parses the colon-separated form produced by toString().
        fun fromString(value: String): FilterSet {
            val parts = value.split(":")
            // With 16 fields, a colon inside secondarySource adds parts. For source "a:b" split
            // gives 17 parts, subList(2, 4) rejoins "a:b", and the list is back to 16. Fewer than
            // 16 parts fails on indexing, and unparsable numbers throw. A source that is literally
            // the text null comes back as null.
            val set = if (parts.size > 16) {
                parts.take(2) + parts.subList(2, parts.size - 13).joinToString(":") + parts.takeLast(13)
            } else {
                parts
            }
            return FilterSet(
                speed = set[0].toDouble(),
                pitch = set[1].toDouble(),
                secondarySource = if (set[2] == "null") null else set[2],
                passFilter = PassFilter.fromString(set[3]),
                reverbFilter = ReverbFilter.fromString(set[4]),
                chorusFilter = ChorusFilter.fromString(set[5]),
                lGainPrimary = set[6].toFloat(),
                rGainPrimary = set[7].toFloat(),
                lGainSecondary = set[8].toFloat(),
                rGainSecondary = set[9].toFloat(),
                isPrimary8D = set[10].toBoolean(),
                isSecondary8D = set[11].toBoolean(),
                startRange = set[12].toDouble(),
                endRange = set[13].toDouble(),
                isAppliedBothSource = set[14].toBoolean(),
                isAudioIgnored = set[15].toBoolean()
            )
        }
    }

    /**
     * Assigns every stored field in one call; fromString builds its result through this
     * constructor.
     */
    constructor(
        speed: Double,
        pitch: Double,
        secondarySource: String?,
        passFilter: PassFilter?,
        reverbFilter: ReverbFilter?,
        chorusFilter: ChorusFilter?,
        lGainPrimary: Float,
        rGainPrimary: Float,
        lGainSecondary: Float,
        rGainSecondary: Float,
        isPrimary8D: Boolean,
        isSecondary8D: Boolean,
        startRange: Double,
        endRange: Double,
        isAppliedBothSource: Boolean,
        isAudioIgnored: Boolean,
    ) {
        this.speed = speed
        this.pitch = pitch
        this.secondarySource = secondarySource
        this.passFilter = passFilter
        this.reverbFilter = reverbFilter
        this.chorusFilter = chorusFilter
        this.lGainPrimary = lGainPrimary
        this.rGainPrimary = rGainPrimary
        this.lGainSecondary = lGainSecondary
        this.rGainSecondary = rGainSecondary
        this.isPrimary8D = isPrimary8D
        this.isSecondary8D = isSecondary8D
        this.startRange = startRange
        this.endRange = endRange
        this.isAppliedBothSource = isAppliedBothSource
        this.isAudioIgnored = isAudioIgnored
    }

    /**
     * Uses the same defaults as the property initializers. An endRange of Double.MAX_VALUE leaves
     * the range with no practical upper bound.
     */
    constructor(): this(
        speed = 1.0,
        pitch = 0.0,
        secondarySource = null,
        passFilter = null,
        reverbFilter = null,
        chorusFilter = null,
        lGainPrimary = 5f,
        rGainPrimary = 5f,
        lGainSecondary = 5f,
        rGainSecondary = 5f,
        isPrimary8D = false,
        isSecondary8D = false,
        startRange = 0.0,
        endRange = Double.MAX_VALUE,
        isAppliedBothSource = true,
        isAudioIgnored = false,
    )

    /**
     * Restoring reparses the string, and the State mirrors are rebuilt lazily from the restored
     * fields.
     */
    object Saver : androidx.compose.runtime.saveable.Saver<FilterSet, String> {
        override fun restore(value: String): FilterSet {
            return fromString(value)
        }

        override fun SaverScope.save(value: FilterSet): String {
            return value.toString()
        }
    }

    var speed: Double = 1.0
    var pitch: Double = 0.0
    var secondarySource: String? = null
    var passFilter: PassFilter? = null
    var reverbFilter: ReverbFilter? = null
    var chorusFilter: ChorusFilter? = null
    var lGainPrimary: Float = 5f
    var rGainPrimary: Float = 5f
    var lGainSecondary: Float = 5f
    var rGainSecondary: Float = 5f
    var isPrimary8D: Boolean = false
    var isSecondary8D: Boolean = false
    var startRange: Double = 0.0000
    var endRange: Double = Double.MAX_VALUE
    var isAppliedBothSource: Boolean = true
    var isAudioIgnored: Boolean = false

    /**
     * toString leaves this out, so a set restored through fromString or Saver gets a fresh id
     * rather than the saved one.
     */
    var id: String = BsonObjectId().toString()

    /**
     * Ignore keeps these mirrors out of Realm persistence; only the plain fields above are stored.
     */
    @Ignore
    val secondarySourceState: State<String?> by lazy {
        mutableStateOf(secondarySource)
    }

    @Ignore
    val validRangeState: State<OpenEndRange<Double>> by lazy {
        mutableStateOf(startRange..<endRange)
    }

    /**
     * The range length in thousandths, truncated. For 1.5 to 4.0 this is 2500, and with the
     * default endRange the Double-to-Int conversion saturates at Int.MAX_VALUE.
     */
    @Ignore
    val validRangeLength: Int
        get() = ((endRange - startRange) * 1000).toInt()

    @Ignore
    val isAudioIgnoredState: State<Boolean> by lazy {
        mutableStateOf(isAudioIgnored)
    }
    
    override fun toString(): String {
        // Field order here must match the indices read in fromString; the form holds 16
        // colon-separated fields; secondarySource may contain ':' since fromString reads the
        // fields around it from both ends, but no other value (including a filter's own
        // toString) may contain ':' or parsing shifts every later index.
        return "$speed:$pitch:$secondarySource:$passFilter:$reverbFilter:$chorusFilter:$lGainPrimary:$rGainPrimary:$lGainSecondary:$rGainSecondary:$isPrimary8D:$isSecondary8D:$startRange:$endRange:$isAppliedBothSource:$isAudioIgnored"
    }

    /**
     * The default arguments let a caller move one end and keep the other. The cast holds because
     * the lazy delegate returns the MutableState made by mutableStateOf. The half-open range
     * excludes endRange itself.
     */
    fun setValidRange(startRange: Double = this.startRange, endRange: Double = this.endRange) {
        this.startRange = startRange
        this.endRange = endRange
        (validRangeState as MutableState<OpenEndRange<Double>>).value = startRange..<endRange
    }
    
    /**
     * Writes the field first and then the mirror, so both hold the same value.
     */
    fun setIsAudioIgnored(isAudioIgnored: Boolean) {
        this.isAudioIgnored = isAudioIgnored
        (isAudioIgnoredState as MutableState<Boolean>).value = isAudioIgnored
    }

    /**
     * Accepts null to clear the secondary source; the mirror then also reads null.
     */
    fun setSecondaryAudioSource(secondarySource: String?) {
        this.secondarySource = secondarySource
        (secondarySourceState as MutableState<String?>).value = secondarySource
    }
}
