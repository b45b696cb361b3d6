/*
 * Holds per-session state keyed by a random version-4 UUID string made at construction, and
 * sessions compare and hash by that string alone. Registered entries are stored under a key made
 * from their type's name and scope, so a later entry with the same type and scope replaces the
 * earlier one.
 */
package session

import app.util2.Randoms
import app.util2.Uuid
import binary.longFromBytes
import entries.Entry
import naming.Keys

class Session(val enabled: Boolean) {
    val uuid: String

    init {
        val bytes = ByteArray(16)
        Randoms.generator.nextBytes(bytes)

        // Version 4
        bytes[6] = ((bytes[6].toInt() and 0x0F) or 0x40).toByte()
        // Variant RFC 4122
        bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte()

        val msb = longFromBytes(start = 0, bytes = bytes)
        val lsb = longFromBytes(start = 8, bytes = bytes)

        uuid = (if (msb == 0L && lsb == 0L) Uuid.NIL else Uuid(msb, lsb)).toString()
    }

    val pendingKeys = mutableSetOf<Pair<Int, String>>()

    val entriesByKey = mutableMapOf<String, Entry<*>>()

    val removedKeys = mutableSetOf<Pair<Int, String>>()

    val items = mutableListOf<Any>()

    fun register(entry: Entry<*>) {
        val definition = entry.key
        // For example, a type named X with scope main yields the key X::main.
        val key = "${Keys.nameOf(definition.type)}::${definition.scope}"
        entriesByKey[key] = entry
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false
        return uuid == other.uuid
    }

    override fun hashCode(): Int = uuid.hashCode()
}
