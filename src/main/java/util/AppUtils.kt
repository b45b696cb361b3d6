package util

/** Helpers that the filter screens' decompiled code calls through util. */
object AppUtils {
    /** [value] sp as a packed TextUnit, the form the by-hand text calls take. */
    @JvmStatic fun textSize(value: Int): Long = app.units.Units.sp(value)
}
