package app.units

/** Text sizes as packed TextUnit values. */
object Units {
    /** [value] sp, packed. */
    @JvmStatic fun sp(value: Int): Long = a.a_2.a0(4294967296L, value.toFloat())
}
