package input

import androidx.compose.ui.input.pointer.PointerInputChange

/** A pointer change as the Java drag handlers read it: its position as a packed Offset. */
class PointerChange(@JvmField val position: Long) {
    constructor(change: PointerInputChange) : this(change.position.packedValue)
}
