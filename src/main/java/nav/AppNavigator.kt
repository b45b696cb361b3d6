package nav

/** The app's navigation helpers under the name its decompiled Java callers import (nav.AppNavigator). */
object AppNavigator {
    /** A font size of [value] sp, packed as the compiled TextUnit is (TextUnit(value, Sp)). */
    @JvmStatic fun sp(value: Int): Long = app.units.Units.sp(value)
}
