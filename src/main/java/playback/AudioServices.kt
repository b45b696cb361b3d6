/*
 * Five aliases whose names differ from their targets: AudioSettings is AudioQueue and
 * PlaybackController is PlaybackHolder.
 */
package playback

/** The app's engine parts and settings under the names that the library search's view model (app.audio6) resolves. */
typealias AudioPlayer = app.audio.player.AudioPlayer
typealias AudioSource = app.audio.engine.AudioSource
typealias AudioSettings = app.audio.engine.AudioQueue
typealias PlaybackController = app.audio2.PlaybackHolder
typealias PreferenceStore = app.prefs.PreferenceStore
