package app.playback

/** The one MediaController (the audio engine) under the name the player controls reach it by. */
typealias MediaControllerProvider = app.media2.AppSettings
