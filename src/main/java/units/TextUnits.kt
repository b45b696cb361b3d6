package units

/** Text sizes as packed TextUnit values, as the Java callers build them (TextUnits.sp(12)). */
object TextUnits {
    /** [value] sp, packed. */
    @JvmStatic fun sp(value: Int): Long = app.units.Units.sp(value)
}
