/*
 * Wraps a packed velocity so Java can build one, read it and copy it with some components
 * replaced.
 */
package X0

import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Compose's [Velocity] as Java callers make and read it (they cannot call the inline class's
 * members): [packedValue] holds its x in the high 32 bits and its y in the low ones.
 */
class o_2(@JvmField val packedValue: Long) {
    /** The velocity held. */
    val velocity: Velocity get() = unpack(packedValue)

    companion object {
        // pack and unpack are inverses, so unpacking a packed velocity gives it back.
        @JvmStatic fun pack(velocity: Velocity): Long = packFloats(velocity.x, velocity.y)

        @JvmStatic fun unpack(packed: Long): Velocity = Velocity(unpackFloat1(packed), unpackFloat2(packed))

        /** velocity.copy(x, y) of a packed velocity; mask bit 1 keeps its x, bit 2 its y (Kotlin's default mask). */
        @JvmStatic
        fun a(velocity: Long, x: Float, y: Float, mask: Int): Long {
            val v = unpack(velocity)
            // For example, velocity (2, 3) with x 5, y 7 and mask 1 keeps its x and gives (2, 7).
            return pack(v.copy(x = if (mask and 1 != 0) v.x else x, y = if (mask and 2 != 0) v.y else y))
        }
    }
}
