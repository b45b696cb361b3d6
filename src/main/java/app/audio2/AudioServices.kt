/*
 * Declares empty holder types plus PlaybackHolder, whose store and value both go through
 * AppSettings' repeat mode. Writes go through setRepeatMode and reads come from repeatModeState,
 * so both always refer to the same engine setting.
 */
package app.audio2

// Definitions of the app's Koin graph (app/di/modules/DefinitionDispatcher.kt) that their users
// resolve and hold; the first commit calls no members on them, except PlaybackHolder's store.
class SoundServiceHolder
class AudioCollectionProvider

/** What PlayerScreen.getRepeatMode hands out: the holder of the player's repeat mode. */
class PlaybackHolder {
    /** The repeat mode store (ApplyIntArgJob writes a mode straight into it). */
    val store: RepeatModeStore get() = RepeatModeStore
    /** The repeat mode itself (0 off, 1 one track), as the player controls read it. */
    val value: Int get() = app.media2.AppSettings.instance().repeatModeState.intValue
}

/** The repeat mode as the audio engine keeps it: its state, saved under the engine's key. */
object RepeatModeStore {
    fun setValue(mode: Int) = app.media2.AppSettings.instance().setRepeatMode(mode)
}
