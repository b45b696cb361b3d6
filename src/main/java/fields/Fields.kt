/*
 * Building blocks for case-insensitive field maps: FieldKey compares without regard to case, and
 * FieldValue is a mutable entry whose value setValue changes in place.
 */
package fields

/** A header or parameter name compared without regard to case. */
class FieldKey(val text: String) {
    /**
     * Lowercased once so that equals and hashCode agree: Accept and ACCEPT are equal keys with the
     * same hash, while toString keeps the spelling it was given.
     */
    private val folded = text.lowercase()

    override fun equals(other: Any?): Boolean = other is FieldKey && other.folded == folded

    override fun hashCode(): Int = folded.hashCode()

    override fun toString(): String = text
}

/** One entry of a map whose keys are converted on the way in or out. */
class FieldValue<K, V>(override val key: K, override var value: V) : MutableMap.MutableEntry<K, V> {
    override fun setValue(newValue: V): V {
        val old = value
        value = newValue
        return old
    }

    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun toString(): String = "$key=$value"
}
