package nav

/** The app's navigation helpers under the name its decompiled Java callers import (nav.AppNavigator). */
object AppNavigator {
    /** A font size of [value] sp, packed as the compiled TextUnit is (TextUnit(value, Sp)). */
    @JvmStatic fun sp(value: Int): Long = app.units.Units.sp(value)

    /**
     * The playlist's track-pick sheet, the collection editor's (a.a_2.g) under this name (same
     * arguments, ComposableWrapper restarts it): shown while [sheet] is, [onPicked] gets the tracks.
     */
    @JvmStatic
    fun playlistContent(changed: Int, composer: androidx.compose.runtime.Composer, sheet: app.ui2.PendingSubmitter, onPicked: Function1<*, *>, viewModel: Any?) =
        a.a_2.g(changed, composer, sheet, onPicked, viewModel)
}
