package pointer

/** The constant key of a pointerInput that never restarts. */
object PointerKeys {
    @JvmField val unitKey: Any = Unit
    @JvmField val defaultKey: Any = Unit
}
